/*
 * ResultCallback for a BannerLoader. It takes the delivered BannerFactory and installs it; when
 * that factory is null, it installs a LayoutFactory banner built from the loader's host context
 * and config.
 */
package com.appbrain.internal;

import app.core.ResultCallback;

final class ResultHandler implements ResultCallback {
	final BannerLoader owner;

	@Override
	public final void accept(Object presult) {
		BannerFactory creative = (BannerFactory) presult;
		BannerLoader owner = ResultHandler.this.owner;
		if (creative == null) {
			creative = LayoutFactory.create(owner.host.getContext(), owner.config);
		}
		BannerLoader.setBanner(owner, creative);
	}

	ResultHandler(BannerLoader loader) {
		owner = loader;
	}
}
