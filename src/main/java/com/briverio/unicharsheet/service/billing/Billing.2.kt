package com.briverio.unicharsheet.service.billing

/** Initial reconnect timer time: 1s */
private const val RECONNECT_TIMER_START_MILLISECONDS = 1L * 1000L

/** Maximum reconnect timer time: 15min */
private const val RECONNECT_TIMER_MAX_TIME_MILLISECONDS = 15L * 60L * 1000L
