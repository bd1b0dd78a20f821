/*
 * Copies a jar entry by entry, sending each .class entry through rewrite and passing every other
 * entry through unchanged. rewrite walks the class file's constant pool, replacing the MAP names
 * inside each CONSTANT_Utf8 string. It copies every other constant by the size its tag implies,
 * and copies the bytes after the pool as they are.
 */
import java.io.*;
import java.util.*;
import java.util.zip.*;

/**
 * Rewrites the Android support-library names that an AAR's classes.jar was compiled against to their
 * AndroidX names (what Gradle's jetifier does): every CONSTANT_Utf8 of every class is rewritten.
 * Usage: java build/Jetify.java in.jar out.jar
 */
public class Jetify {
    /**
     * Order matters because replace runs row by row. The specific names must come before the
     * "android/support/v4/view/" prefix, or android/support/v4/view/ViewPager would become
     * androidx/core/view/ViewPager. replace also hits every occurrence, so descriptors such as
     * "Landroid/support/v4/view/ViewPager;" are rewritten too.
     */
    static final String[][] MAP = {
        {"android/support/v4/view/animation/FastOutSlowInInterpolator", "androidx/interpolator/view/animation/FastOutSlowInInterpolator"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/annotation/", "androidx/annotation/"},
    };

    public static void main(String[] args) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] data = in.readAllBytes();
                if (e.getName().endsWith(".class")) data = rewrite(data);
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(data);
            }
        }
    }

    static byte[] rewrite(byte[] b) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // Magic number, then the minor and major version read together as one int.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                // readUTF and writeUTF use the same 2-byte-length modified UTF-8 as CONSTANT_Utf8;
                // a rewritten string over 65535 bytes makes writeUTF throw.
                case 1: String s = in.readUTF();
                    for (String[] m : MAP) s = s.replace(m[0], m[1]);
                    out.writeUTF(s); break;
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                // Long and Double take two pool slots, so the index skips one.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                default: throw new IOException("constant tag " + tag);
            }
        }
        // Everything after the pool refers to constants by index, so it stays valid when strings
        // change length.
        out.write(in.readAllBytes());
        return bytes.toByteArray();
    }
}
