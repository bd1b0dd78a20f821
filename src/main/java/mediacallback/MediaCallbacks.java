package mediacallback;

import androidx.fragment.app.Fragment;

import com.tordaza.wagas.R;

import java.util.List;

import toast.ToastUtils;

/**
 * Album results of the profile presenter, for a screen that shows no album: an upload or a delete
 * is only reported as done, and the album list has nothing to fill.
 */
public final class MediaCallbacks {
    private MediaCallbacks() {
    }

    public static void onUploadSuccess(Fragment fragment, List<?> result) {
        ToastUtils.showToast(fragment.getContext(), R.string.action_success_tips);
    }

    public static void onDeleteSuccess(Fragment fragment, int position, String url) {
        ToastUtils.showToast(fragment.getContext(), R.string.action_success_tips);
    }

    public static void onAlbumList(Fragment fragment, List<?> beans) {
    }
}
