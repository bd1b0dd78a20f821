/*
 * Backs the photo viewer with two tasks that run on the IO scheduler and deliver on the main
 * thread. copyImage copies a local image file to a new .jpeg path from FileUtils2 and emits the
 * Boolean that saveMedia returns for that copy. loadImage downloads an image through MediaTransfer
 * and, on success, emits the URL it was given instead of the local path the callback reports.
 */
package com.lorvofen.liaoba.model.common;

import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.FileUtils2;
import com.lorvofen.liaoba.presenter.common.interfaces.PhotoViewContract;

import kotlin.io.FilesKt;

import app.media.MediaTransfer;

import io.reactivex.Observable;

import mainthread.MainThreadScheduler;

import schedulers.IoScheduler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class PhotoViewLogic implements PhotoViewContract.Model {
    @Override
    public Observable<Boolean> copyImage(File file) {
        return Observable.<Boolean>create(emitter -> {
            // The target keeps the source's base name but always ends in .jpeg, so photo.png
            // becomes photo.jpeg; the bytes are copied unchanged, not re-encoded.
            File downloadFile = new File(FileUtils2.INSTANCE.createFilePath(BaseApplication.getApplicationInstance(), FilesKt.getNameWithoutExtension(file) + ".jpeg"));
            // Both streams are opened before the try, so a failure opening either skips the
            // finally block; if the output cannot be opened, the input is closed here.
            InputStream in = new FileInputStream(file);
            OutputStream out;
            try {
                out = new FileOutputStream(downloadFile);
            } catch (Exception e) {
                in.close();
                throw e;
            }
            try {
                byte[] buffer = new byte[1024];
                int bytesRead;
                // Copies in 1 KB chunks until read returns -1 at the end of the file.
                while ((bytesRead = in.read(buffer)) > 0) {
                    out.write(buffer, 0, bytesRead);
                }
            } catch (Exception e) {
                if (!emitter.isDisposed()) {
                    emitter.onError(e);
                }
            } finally {
                // The finally block closes both streams whether or not the copy loop threw.
                in.close();
                out.flush();
                out.close();
            }

            if (!emitter.isDisposed()) {
                emitter.onNext(FileUtils2.INSTANCE.saveMedia(BaseApplication.getApplicationInstance(), downloadFile, "image"));
            }
        })
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread());
    }

    @Override
    public Observable<String> loadImage(String url) {
        return Observable.<String>create(emitter -> {
            MediaTransfer.Companion.downloadImage(url, new MediaTransfer.ResultCallback() {
                @Override
                public void onSuccess(String path) {
                    if (!emitter.isDisposed()) {
                        // Emits url, not path, so subscribers get back the address they asked for.
                        emitter.onNext(url);
                    }
                }

                @Override
                public void onFailure(String error) {
                    if (!emitter.isDisposed()) {
                        emitter.onError(new Throwable(error));
                    }

                }
            });
        })
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread());
    }
}
