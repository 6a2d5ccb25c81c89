// Stand-in for Compose ui-graphics' draw environment (the density, size and direction a layer draws with) (renamed).
package unnamed

interface DrawEnvironment {
    val density: Density

    /** Packed float size. */
    val size: Long

    val layoutDirection: LayoutDirection
}
