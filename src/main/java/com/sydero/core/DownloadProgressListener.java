/*
 * Receives progress from the download binder. Any result other than "finish" is treated as an
 * Integer percentage and written to the progress bar, and message 2 asks UpdateHandler to refresh
 * the percentage text.
 */
package com.sydero.core;

class DownloadProgressListener implements UpdateManager.ProgressCallback {

    final UpdateManager manager;

    DownloadProgressListener(UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void onProgress(Object result) {
        if (!"finish".equals(result)) {
            // A result that is neither "finish" nor an Integer would make this cast throw
            // ClassCastException.
            manager.progressPercent = (Integer) result;
            manager.progressBar.setProgress(manager.progressPercent);
            manager.handler.sendEmptyMessage(2);
        }
    }
}
