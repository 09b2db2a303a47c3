/*
 * Runs the owning DownloadService's beginDownload on its own thread, reaching the service through
 * the binder.
 */
package com.sydero.countdown;

class ServiceThread extends Thread {

	final DownloadService.DownloadBinder owner;
	
	ServiceThread(DownloadService.DownloadBinder binder) {
		super();
		owner = binder;
	}

	@Override
	public void run() {
		owner.service.beginDownload();
	}
}
