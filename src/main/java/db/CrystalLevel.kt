package db

/** The room crystal's tier; each tier has its own animation files. */
enum class CrystalLevel {
    GREEN, BLUE, PURPLE;

    /** Name prefix of the tier's animation assets, e.g. "blue_". */
    fun assetPrefix(): String = name.lowercase() + "_"
}
