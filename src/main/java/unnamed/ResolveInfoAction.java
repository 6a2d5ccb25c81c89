/*
 * Acts as a function of a Session. It hands the captured Context, ResolveInfo, default flag and
 * package name to Resolver.LAUNCH_ACTIVITY, with a fresh ResolveCallback built from the timeout.
 * It then closes the session and returns UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;
import kotlin.jvm.functions.Function1;

public final class ResolveInfoAction implements Function1<Object, Object> {
   public final Context context;
   public final ResolveInfo resolveInfo;
   public final boolean isDefault;
   public final String packageName;
   public final long timeoutMillis;

   public ResolveInfoAction(Context context, ResolveInfo resolveInfo, boolean isDefault, String packageName, long timeoutMillis) {
      this.context = context;
      this.resolveInfo = resolveInfo;
      this.isDefault = isDefault;
      this.packageName = packageName;
      this.timeoutMillis = timeoutMillis;
   }

   @Override
   public final Object invoke(Object argument) {
      Session session = (Session) argument;
      Resolver resolver = Resolver.LAUNCH_ACTIVITY;
      Boolean isDefault = this.isDefault;
      ResolveCallback callback = new ResolveCallback(this.timeoutMillis);
      resolver.resolve(this.context, this.resolveInfo, isDefault, this.packageName, callback);
      // The close runs only after resolve has returned.
      session.close();
      return UnitValue.INSTANCE;
   }
}
