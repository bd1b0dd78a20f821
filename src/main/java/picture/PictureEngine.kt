/*
 * Supplies PictureSelector with its engines through PictureSelectorEngine. Only the image loader
 * is provided. Every other factory here returns null.
 */
package picture

import app.image2.ImageEngineProvider
import com.luck.picture.lib.basic.IBridgeLoaderFactory
import com.luck.picture.lib.engine.CompressEngine
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.ExtendLoaderEngine
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.engine.PictureSelectorEngine
import com.luck.picture.lib.engine.SandboxFileEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.engine.VideoPlayerEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * App-wide engines PictureSelector falls back on when a screen's own set is gone (after the process
 * was restored): the app's image engine; for the rest (null) PictureSelector uses its defaults.
 */
class PictureEngine : PictureSelectorEngine {
    /**
     * Returns the shared ImageEngineProvider instance on each call instead of building a new
     * loader.
     */
    override fun createImageLoaderEngine(): ImageEngine = ImageEngineProvider.getInstance()
    override fun createCompressEngine(): CompressEngine? = null
    override fun createCompressFileEngine(): CompressFileEngine? = null
    override fun createLoaderDataEngine(): ExtendLoaderEngine? = null
    override fun createVideoPlayerEngine(): VideoPlayerEngine<*>? = null
    override fun onCreateLoader(): IBridgeLoaderFactory? = null
    override fun createSandboxFileEngine(): SandboxFileEngine? = null
    override fun createUriToFileTransformEngine(): UriToFileTransformEngine? = null
    override fun createLayoutResourceListener(): OnInjectLayoutResourceListener? = null
    /**
     * No result listener is supplied here, so selected LocalMedia reach only callbacks registered
     * elsewhere.
     */
    override fun getResultCallbackListener(): OnResultCallbackListener<LocalMedia>? = null
}
