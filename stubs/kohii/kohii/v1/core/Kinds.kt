// Stands in for kohii's Strategy, Scope and MemoryMode (im.ene.kohii:kohii-core, kohii.v1.core; see
// kohii.v1.exoplayer.Kohii for why): the values the app names and the defaults its calls take.
package kohii.v1.core

/** How many of a bucket's visible playbacks play at once. */
enum class Strategy { SINGLE_PLAYER, MULTI_PLAYER }

/** What a volume applies to. */
enum class Scope { PLAYBACK }

/** LOW prepares a player only when it is preloaded or plays; HIGH also keeps the visible others prepared. */
enum class MemoryMode { LOW, HIGH }
