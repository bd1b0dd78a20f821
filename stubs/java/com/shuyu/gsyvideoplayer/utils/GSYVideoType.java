// Stand-in for GSYVideoPlayer's GSYVideoType: the render type (the stand-in player renders into a TextureView).
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static final int TEXTURE = 0;
    private static int sRenderType = TEXTURE;

    public static int getRenderType() { return sRenderType; }
}
