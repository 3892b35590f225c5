/*
 * An empty public class with no fields or methods, holding no state.
 */
package com.health.commonlibrary.bean;

public class /* synthetic */ AccountInfo_$$ExternalSynthetic0 {
}
