// Stand-in for the model behind a settings switch (renamed): writes the switch state through its repository.
package unnamed

class SwitchModel(@JvmField val repository: Repository) {
    interface Repository {
        fun editor(): Editor
    }

    interface Editor {
        /** Stores the switch's new state. */
        fun setEnabled(enabled: Boolean)
    }
}
