package net.cyvofen.familydoctor.gov.activity

/**
 *整改通知
 */
class RectificationAdviceActivity {
}
