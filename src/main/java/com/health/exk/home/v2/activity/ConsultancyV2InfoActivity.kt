package com.health.exk.home.v2.activity

/**
 * Reuses the parent screen unchanged under its own activity class.
 */
class ConsultancyV2InfoActivity:ConsultancyV2Activity() {
}
