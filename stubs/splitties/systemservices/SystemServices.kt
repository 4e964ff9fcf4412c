// Stand-in for the Splitties "systemservices" module (not served by the registries here):
// only the members this app calls.
package splitties.systemservices

import android.content.Context
import android.media.AudioManager
import splitties.init.appCtx

val audioManager: AudioManager get() = appCtx.getSystemService(Context.AUDIO_SERVICE) as AudioManager
