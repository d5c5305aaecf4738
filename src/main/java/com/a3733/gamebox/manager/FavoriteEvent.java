package com.a3733.gamebox.manager;

/**
 * RxBus event: the favourites or the login changed, so gift lists reload.
 */
public class FavoriteEvent {
}
