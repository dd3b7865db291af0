// Stands in for kohii's VolumeInfo (im.ene.kohii:kohii-core, kohii.v1.media.VolumeInfo; see
// kohii.v1.exoplayer.Kohii for why): a playback's mute and volume.
package kohii.v1.media

class VolumeInfo(val mute: Boolean, val volume: Float) {
    companion object {
        /** Muted at full volume, as a playback starts in a list. */
        @JvmField
        val DEFAULT_INACTIVE = VolumeInfo(mute = true, volume = 1F)
    }
}
