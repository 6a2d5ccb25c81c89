// Stand-in names for Compose geometry/density types as AwakeNotifier names them (renamed; joined by typealias).
package unnamed

/** Compose's Rect: the same class as Bounds. */
typealias FloatBox = Bounds

/** Compose's Density: the same as Density. */
typealias DensityScale = Density

/** Compose's DensityImpl(density, fontScale). */
typealias SimpleDensityScale = SimpleDensity

/** Compose's Animatable<Float> as the panel animation names it. */
typealias AnimatedValue = FloatAnimatable

/** The pointer-input receiver as StoreCoroutine names it. */
typealias InputScope = PointerInputScope
