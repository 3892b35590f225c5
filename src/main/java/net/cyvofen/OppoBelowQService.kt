/*
 * Uses the HeyTap compatible data-message callback service unchanged, so every behaviour comes
 * from the base class.
 */
package net.cyvofen

import com.heytap.msp.push.service.CompatibleDataMessageCallbackService

class OppoBelowQService : CompatibleDataMessageCallbackService() {
}
