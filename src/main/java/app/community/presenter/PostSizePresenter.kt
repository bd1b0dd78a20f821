/*
 * Precomputes display data for community posts and their comments: elapsed-time text, an image
 * list split from a '|'-separated string, an item type, the image grid's width and height, and one
 * thumbnail URL per image sized to its cell. measureSize runs the post pass and then the comment
 * pass on the first comment. All sizes derive from the pixel widths passed in.
 */
package app.community.presenter

import android.net.Uri
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.common.utils.DateFormatUtils
import com.lorvofen.liaoba.common.utils.ImageUrls

open class PostSizePresenter<V : BaseView<*>, M: BaseModel> : CommunityPresenter<V, M>() {

    fun measureSize(bean: PostListBean, ScreenWidth: Int, CommentWidth:Int, density: Float) {
        measurePostSize(bean, ScreenWidth, density)
        bean?.apply {
            // Only the first entry of postCommentInfo is measured; a null or empty list leaves
            // comments untouched.
            postCommentInfo?.run {
                if (size > 0) {
                    measureCommentSize(this[0], CommentWidth)
                }
            }
        }
    }

    fun measurePostSize(bean: PostListBean, ScreenWidth: Int, density: Float) {
        // Elapsed time is the current epoch seconds as an Int minus createTime. image must be
        // non-null, and an empty string leaves images as it was.
        bean.run {
            //设置显示时间
            bean.createTimeFormat =
                DateFormatUtils.getPostCreateTime((System.currentTimeMillis() / 1000).toInt() - createTime)

            //处理图片数组。
            if(bean.image!!.isNotEmpty()){
                // For example, "a|b|c" becomes three entries; a string without '|' becomes a
                // one-entry list.
                if(bean.image!!.contains("|")){
                    bean.images= image!!.split("|").toCollection(ArrayList())
                }else{
                    bean.images= arrayListOf(bean.image!!)
                }
            }

            //设置UI
            //图片组
            bean.itemType = 0
            images?.run {

                //重新指定宽和高
                var w = 0
                var h = 0
                // itemType starts at 0 and becomes 3 for one image, 1 for two or four, and 2 for
                // three; every other count keeps 0. The w and h set here are the thumbnail size
                // requested for each image.
                when (size) {
                    1 -> {
                        //一张图==>特殊处理
                        bean.itemType = 3
                        try {
                            var uri = Uri.parse(get(0))
                            //将图片的宽高记录，以方便显示时进行UI布局
                            var mWidth: Int = 0
                            var mHeight: Int = 0
                            // A non-numeric w or h throws and falls to the catch, which gives a
                            // square one third of the screen width. If both are absent they stay
                            // 0, so the portrait branch computes 0f/0 = NaN; toInt turns that into
                            // 0, and the width rises to the one-third minimum.
                            val width = uri.getQueryParameter("w")
                            width?.run {
                                mWidth = toInt()
                            }
                            val height = uri.getQueryParameter("h")
                            height?.run {
                                mHeight = toInt()
                            }

                            if(mWidth>mHeight){
                                //横图，最大宽2/3*屏宽
                                bean.imgRecyclerWidth = ScreenWidth * 2 / 3

                                // For example, with screen 1080 and an 800x400 image: width is
                                // 720, and height is 2*1080*400/3/800 = 360, which equals the 360
                                // minimum.
                                var height = (2.toFloat()*ScreenWidth*mHeight/3/mWidth).toInt()

                                //高度至少为1/3屏宽
                                bean.imgRecyclerHeight = if(height<ScreenWidth / 3){ ScreenWidth / 3 }else{height}
                            }else{
                                //竖图，高度为屏宽*20/33，宽度按比例，至少为1/3屏宽
                                bean.imgRecyclerHeight = (ScreenWidth * 20f / 33).toInt()
                                // For example, with screen 1080 and a 400x800 image: height is
                                // 654, and width is 20*1080*400/33/800 = 327, raised to the 360
                                // minimum.
                                var width = (20.toFloat()*ScreenWidth*mWidth/33/mHeight).toInt()
                                bean.imgRecyclerWidth = if(width<ScreenWidth / 3){ ScreenWidth / 3 }else{width}
                            }
                            w = bean.imgRecyclerWidth
                            h = bean.imgRecyclerHeight
                            //如果解析异常，按照1/3屏宽的正方形显示。
                        } catch (e: Exception) {
                            w = ScreenWidth / 3
                            h = ScreenWidth / 3
                            bean.imgRecyclerWidth = w
                            bean.imgRecyclerHeight = h
                        }
                    }
                    2 -> {
                        bean.itemType = 1
                        //两张图宽度是5/6，高度为宽度的一半
                        bean.imgRecyclerWidth = ScreenWidth * 5 / 6
                        bean.imgRecyclerHeight =bean.imgRecyclerWidth / 2

                        // Each of the two cells is a square as tall as the grid; screen 1080 gives
                        // a 900x450 grid and 450x450 thumbnails.
                        w = bean.imgRecyclerHeight
                        h = bean.imgRecyclerHeight

                    }
                    3 -> {
                        bean.itemType = 2
                        //三张图占满，，每个图指定高度为控件的宽度的1/3
                        bean.imgRecyclerWidth = ScreenWidth
                        bean.imgRecyclerHeight = bean.imgRecyclerWidth / 3

                        w = bean.imgRecyclerHeight
                        h = bean.imgRecyclerHeight

                    }
                    4 -> {
                        bean.itemType = 1
                        //四张图的宽高为控件的宽度*5/6
                        bean.imgRecyclerWidth = ScreenWidth * 5 / 6
                        bean.imgRecyclerHeight = ScreenWidth * 5 / 6

                        // Thumbnails use half the screen width, not half the grid width; for
                        // example, 540 on a 1080 screen.
                        w = ScreenWidth / 2
                        h = ScreenWidth / 2

                    }
                    in 0..6 ->{

                        // Sizes 1 to 4 are matched above, so this branch takes 0, 5 and 6: a
                        // two-row grid of one-third cells.
                        bean.imgRecyclerWidth = ScreenWidth
                        bean.imgRecyclerHeight = ScreenWidth * 2 / 3

                        w = ScreenWidth / 3
                        h = ScreenWidth / 3

                    }
                    else -> {
                        //大于等于7的组合
                        bean.imgRecyclerWidth = ScreenWidth
                        bean.imgRecyclerHeight = ScreenWidth

                        w = ScreenWidth / 3
                        h = ScreenWidth / 3

                    }
                }

                //缩略图用户列表展示
                bean.thumbnails = ArrayList()
                for (url in this) {
                    bean?.thumbnails?.add(ImageUrls.getResizedUrl(url, w, h))
                }
            }

        }
    }

    fun measureCommentSize(
        it: CommentBean,
        commentWidth: Int
    ) {
        it.apply {


            //设置显示时间
            it.createTimeFormat =
                DateFormatUtils.getPostCreateTime((System.currentTimeMillis() / 1000).toInt() - createTime)

            //处理图片数组。
            if (replyImage!!.isNotEmpty()) {
                // replyImage must be non-null. It is split on '|' as for posts, and an empty
                // string leaves images unchanged.
                if (replyImage!!.contains("|")) {
                    it?.images = replyImage!!.split("|").toCollection(ArrayList())
                } else {
                    it?.images = arrayListOf(replyImage!!)
                }
            }

            //设置UI
            //图片组
            it.images?.run {

                //重新指定宽和高
                it.imgRecyclerWidth = commentWidth
                // The height grows by one third of the width for each row of three images; width
                // 900 gives 300, 600 or 900.
                if (size < 4) {
                    //一至三张图
                    it.imgRecyclerHeight = commentWidth / 3
                } else if (size < 7) {
                    //四至六张图
                    it.imgRecyclerHeight = commentWidth * 2 / 3
                } else {
                    //七至九张图
                    it.imgRecyclerHeight = commentWidth

                }
            }

        }

    }

}
