/*
 * Holds the four values of one share, set once in the constructor and afterwards only read through
 * getters; nothing here checks them.
 */
package com.solrolix.share;

public class WeChatShareItem {
	private String _title;
	private String _description;
	private String _url;
	private String _imageName;

	public WeChatShareItem(String title, String description, String url, String imageName) {
		_title = title;
		_description = description;
		_url = url;
		_imageName = imageName;
	}

	public String getTitle() {
		return _title;
	}

	public String getDescription() {
		return _description;
	}

	public String getUrl() {
		return _url;
	}

	public String getImageName() {
		return _imageName;
	}
}
