// Stand-in for android.os.IInterface as a renamed AIDL interface: anything that hands out its binder.
package unnamed;

import android.os.IInterface;

public interface BinderInterface extends IInterface {
}
