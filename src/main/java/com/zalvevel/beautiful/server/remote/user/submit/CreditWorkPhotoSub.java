/*
 * Carries up to three work photos as File references, one field each with a getter and setter. It
 * opens or reads none of the files, and a photo that is never set stays null.
 */
package com.zalvevel.beautiful.server.remote.user.submit;

import java.io.File;

public class CreditWorkPhotoSub {
	private File workImgFir;// 工作照a（得到文件流）
	private File workImgSec;// 工作照b（得到文件流）
	private File workImgThr;// 工作照c（得到文件流）

	public File getWorkImgFir() {
		return workImgFir;
	}

	public void setWorkImgFir(File workImgFir) {
		this.workImgFir = workImgFir;
	}

	public File getWorkImgSec() {
		return workImgSec;
	}

	public void setWorkImgSec(File workImgSec) {
		this.workImgSec = workImgSec;
	}

	public File getWorkImgThr() {
		return workImgThr;
	}

	public void setWorkImgThr(File workImgThr) {
		this.workImgThr = workImgThr;
	}
}
