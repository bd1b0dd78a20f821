/*
 * Runs a video compression off the main thread and reports its progress to a listener.
 * startCompress builds a CompressTask and starts it with the source path first and the destination
 * path second. doInBackground passes both paths to VideoController's compressVideo and republishes
 * each progress value it receives. The AsyncTask callbacks then deliver onStart, onProgress, and
 * finally onSuccess or onFail on the UI thread, depending on the boolean result.
 */
package com.lorvofen.liaoba.common.utils.VideoCompress;

import android.os.AsyncTask;

/**
 * 视频压缩AsyncTask
 */

public class CompressTaskLauncher {

    /**
    * 开启压缩任务
    * @param sourcePath 源视频文件地址
    * @param destinationPath 目标视频文件地址
    * @param compressListener 压缩过程监听
    * */

    public static CompressTask startCompress(String sourcePath, String destinationPath,CompressListener compressListener){
        CompressTask compressTask = new CompressTask(compressListener);
        // execute returns at once, so the caller gets the task back while compression is still
        // running, for example to cancel or query it.
        compressTask.execute(sourcePath,destinationPath);
        return compressTask;
    }



    public static class CompressTask extends AsyncTask<String,Float,Boolean> {
        private CompressListener listener;

        public CompressTask(CompressListener listener){
            this.listener = listener;
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            // strings[0] is the source and strings[1] the destination, matching the argument order
            // passed to execute in startCompress.
            return  VideoController.getInstance().compressVideo(strings[0], strings[1], new VideoController.ProgressListener() {
                @Override
                public void onProgress(float percent) {
                    // publishProgress queues each percent for onProgressUpdate on the UI thread,
                    // so the listener never runs on the compression thread.
                    publishProgress(percent);
                }
            });
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // With a null listener the compression still runs, but no callbacks are delivered.
            if(listener!=null){
                if(aBoolean){
                    listener.onSuccess();
                }else{
                    listener.onFail();
                }
            }
        }

        @Override
        protected void onProgressUpdate(Float... values) {
            super.onProgressUpdate(values);
            if(listener!=null){
                listener.onProgress(values[0]);
            }
        }

        @Override
        protected void onPreExecute() {
            // onPreExecute runs before doInBackground starts, so onStart always arrives before any
            // onProgress call.
            super.onPreExecute();
            if(listener!=null){
                listener.onStart();
            }
        }
    }

    public interface CompressListener {
        void onStart();
        void onSuccess();
        void onFail();
        void onProgress(float percent);
    }
}
