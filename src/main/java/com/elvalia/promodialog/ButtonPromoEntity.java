package com.elvalia.promodialog;

/**
 * The app that the home screen's promo button advertises.
 */
public class ButtonPromoEntity {
}
