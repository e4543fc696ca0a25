package com.elvalia.common_libs;

/**
 * Analytics events: a picture saved from a new photo or from a reopened session.
 */
public enum PHEventName {
	PHOTO_COLOR_SAVED, PHOTO_COLOR_SESSION
}
