/*
 * Connection states: unknown, disconnected, Wi-Fi, and mobile data by generation.
 */
package com.brarafen.base.network

enum class NetworkType {
    UNKNOWN,
    DISCONNECTION,
    WIFI,
    DATA2G,
    DATA3G,
    DATA4G,
    DATA5G
}
