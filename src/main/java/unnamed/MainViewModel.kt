package unnamed

import com.obderel.app.ObderelApp

/**
 * MainActivity's view model (made by ActivityLambda kind 5): the screens reach the app's stores
 * through it. Its callers (the activity's content) name no members yet.
 */
class MainViewModel(@JvmField val app: ObderelApp) : ViewModelBase()
