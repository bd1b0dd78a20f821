package upload

import android.content.Context
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility

/**
 * Builds the TransferUtility that Uploader sends its files through.
 */
class TransferClientFactory {
    fun getTransferUtility(context: Context): TransferUtility =
        TransferUtility.builder().context(context).build()
}
