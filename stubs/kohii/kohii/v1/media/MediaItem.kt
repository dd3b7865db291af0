// Stands in for kohii's MediaItem (im.ene.kohii:kohii-core, kohii.v1.media.MediaItem; see
// kohii.v1.exoplayer.Kohii for why): the address of the media to play.
package kohii.v1.media

import android.net.Uri

class MediaItem(val uri: Uri)
