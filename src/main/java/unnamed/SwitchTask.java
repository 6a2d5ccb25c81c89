/*
 * Runs one of many unrelated zero-argument actions, chosen by the kind byte set at construction,
 * with the payload as the only input. Each case casts payload to the type it expects, so a payload
 * of the wrong type for its kind throws ClassCastException. Cases either return a computed value,
 * or do a side effect and return UnitValue.INSTANCE. Side effects include closing a session,
 * opening a feedback email, marking layout state dirty and reconciling node lists. The locals
 * declared before the switch are shared: result marks a found host in kind 6, holds the app
 * version in kind 12 and holds the mapped value in the default case.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.net.Uri;
import android.os.Build;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.aryanlanke.obderel.R;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class SwitchTask implements Task {
   public final byte kind;
   public final Object payload;

   public SwitchTask(Object payload, byte kind) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      // Serves as the loop counter for the pending list in kind 21.
      int index = 0;
      Context hostContext = null;
      Object result = null;
      switch (kind) {
         case 0:
            {
               final TaskState onComplete = (TaskState) this.payload;
               SuspendCalls.dispatch(onComplete.state, null);
               return UnitValue.INSTANCE;
            }
         case 1:
            Nodes.drain((DrawNode) this.payload);
            return UnitValue.INSTANCE;
         case 2:
            {
               final ValueSource source = (ValueSource) this.payload;
               return source.getValue();
            }
         case 3:
            return UnitValue.INSTANCE;
         case 4:
            {
               final BranchNode node = (BranchNode) this.payload;
               node.modifiers.getClass();
               throw new ClassCastException();
            }
         case 5:
            return (Rect) this.payload;
         case 6:
            {
               final Measurer measurer = (Measurer) this.payload;
               // The screen size is measured only when this check passes. Otherwise kind 6 returns
               // a zero pixel size together with its density conversion.
               boolean matches = Flags.check(0L, 0L);
               View view = measurer.view;
               if (matches) {
                  Context viewContext = view.getContext();
                  ContextWrapper wrapper;
                  // Walk the wrapper chain up to the hosting activity, input method service or application
                  for (Context current = viewContext; current instanceof ContextWrapper; current = wrapper.getBaseContext()) {
                     // Activity, InputMethodService and Application are all ContextWrappers
                     // themselves, so they are tested before unwrapping. A context that is not a
                     // wrapper ends the walk with no host.
                     if (current instanceof Activity || current instanceof InputMethodService
                           || current instanceof Application) {
                        hostContext = current;
                        result = hostContext;
                        break;
                     }
                     wrapper = (ContextWrapper) current;
                     // A null base context ends the walk, so null is never tested as the next
                     // context.
                     if (wrapper.getBaseContext() == null) {
                        break;
                     }
                  }
                  // result is non-null only when the walk found a host context.
                  if (result != null) {
                     DisplayHolder.INSTANCE.getClass();
                     DisplayHolder holder = DisplayHolder.INSTANCE;
                     MetricsSource source = DisplayHolder.source;
                     source.getClass();
                     int sdk = Build.VERSION.SDK_INT;
                     // The metrics factory depends on the SDK level. API 34 and above uses one
                     // factory, 30 to 33 another, and levels below 30 use the compat calculator.
                     MetricsSnapshot metrics = (sdk >= 34 ? Factories.instance : sdk >= 30 ? LegacyFactories.instance : ArrangementPolicy.windowMetricsCalculatorCompat)
                           .create(hostContext, source.helper);
                     int width = metrics.getBounds().width();
                     // Packs width into the high 32 bits and height into the low 32. For example,
                     // bounds of 1080 by 2400 give (1080L << 32) | 2400.
                     long pixelSize = 0xffffffffL & metrics.getBounds().height() | (long) width << 32;
                     long dpSize = ScreenDensity.of(hostContext).convert(Nodes.toPackedSize(pixelSize));
                     return new PackedPair(pixelSize, dpSize);
                  }
                  // With no host context, the size comes from the configuration's dp dimensions,
                  // converted to pixels with the view context's density.
                  Configuration configuration = viewContext.getResources().getConfiguration();
                  ScreenDensity density = ScreenDensity.of(viewContext);
                  long dpSize = Offsets.packF(configuration.screenWidthDp, configuration.screenHeightDp);
                  long pxSize = density.toPx(dpSize);
                  // Each half of pxSize holds float bits. They are decoded and truncated toward
                  // zero before being repacked as ints, so 1079.6 becomes 1079.
                  int width = (int) Float.intBitsToFloat((int) (pxSize >> 32));
                  long pixelSize = 0xffffffffL & (int) Float.intBitsToFloat((int) (pxSize & 0xffffffffL)) | (long) width << 32;
                  return new PackedPair(pixelSize, dpSize);
               }
               long dpSize = ScreenDensity.of(view.getContext()).convert(Nodes.toPackedSize(0L));
               return new PackedPair(0L, dpSize);
            }
         case 7:
            return ((MeasureSource) this.payload).measure();
         case 8:
            {
               final Subcomposer subcomposer = (Subcomposer) this.payload;
               FadeSpec fade = new FadeSpec(subcomposer, 0.0F);
               return fade;
            }
         case 9:
            // Picks an index with the string array's length as the bound and wraps it in a new
            // IndexState.
            return new IndexState(Randoms.random.random().nextInt(((String[]) this.payload).length));
         case 10:
            {
               // The list needs at least three elements, or get(2) throws
               // IndexOutOfBoundsException. A null element fails at getClass.
               Object element = ((List) this.payload).get(2);
               element.getClass();
               return (Integer) element;
            }
         case 11:
            {
               Session session = (Session) this.payload;
               session.close();
               return UnitValue.INSTANCE;
            }
         case 12:
            {
               final Context context = (Context) this.payload;
               try {
                  // Any failure while reading the package info leaves result null, which becomes
                  // an empty version string below.
                  result = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
               } catch (Exception ignored) {
               }

               Object version = result == null ? "" : result;
               Intent[] intents = new Intent[2];
               String about = context.getString(R.string.feedback_about, version, Build.MANUFACTURER + " " + Build.MODEL,
                     Build.VERSION.RELEASE);
               about.getClass();
               // The SENDTO intent carries the recipient, the subject and a body. The body is two
               // blank lines followed by the about text: the version, device maker and model, and
               // OS release.
               Intent intent = new Intent("android.intent.action.SENDTO",
                     Objects.requireNonNull(Uri.parse("mailto:feedback@mail.example")))
                  .putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"})
                  .putExtra("android.intent.extra.SUBJECT", context.getString(R.string.feedback_subject))
                  .putExtra("android.intent.extra.TEXT", "\n\n".concat(about));
               intent.getClass();
               // The first candidate is a copy limited to one mail app's package. The unrestricted
               // intent follows as the fallback.
               intents[0] = new Intent(intent).setPackage("com.google.android.gm");
               intents[1] = intent;
               List list = Collections.listOf(intents);

               // Candidates are tried in list order. The first successful start breaks out of the
               // labelled block and skips the toast. Only ActivityNotFoundException moves on to
               // the next candidate; any other exception propagates.
               launched: {
                  if (!list.isEmpty()) {
                     for (Intent candidate : (List<Intent>) list) {
                        try {
                           context.startActivity(candidate);
                           break launched;
                        } catch (ActivityNotFoundException ignored) {
                        }
                     }
                  }
                  // Runs when every candidate failed or the list was empty. A duration of 1 is
                  // Toast.LENGTH_LONG.
                  Toast.makeText(context, context.getString(R.string.feedback_no_app, "feedback@mail.example"), 1).show();
               }

               return UnitValue.INSTANCE;
            }
         case 13:
            {
               File file = (File) this.payload;
               // The absolute path is removed from the registry while FileRegistry.LOCK is held.
               synchronized (FileRegistry.LOCK) {
                  FileRegistry.openFiles.remove(file.getAbsolutePath());
               }

               return UnitValue.INSTANCE;
            }
         case 14:
            {
               Pending pending = (Pending) this.payload;
               pending.flush();
               return UnitValue.INSTANCE;
            }
         case 15:
            {
               final ViewWrapper wrapper = (ViewWrapper) this.payload;
               Object service = ((View) wrapper.view).getContext().getSystemService("input_method");
               // getClass throws NullPointerException if the service lookup returned null.
               service.getClass();
               return (InputMethodManager) service;
            }
         case 16:
            {
               final InputMethodManagerImpl inputMethodManager = (InputMethodManagerImpl) this.payload;
               Object service = ((View) inputMethodManager.view).getContext().getSystemService("input_method");
               service.getClass();
               return (InputMethodManager) service;
            }
         case 17:
            {
               NodeOwner owner = ((LayoutEntry) this.payload).owner;
               // Marks the owner's root dirty, and also the render pass when there is one.
               owner.root.dirty = true;
               RenderPass pass = owner.pass;
               if (pass != null) {
                  pass.dirty = true;
               }

               return UnitValue.INSTANCE;
            }
         case 18:
            {
               final Controller controller = (Controller) this.payload;
               // The job is cancelled only while the finished value is false and a job exists.
               if (!(Boolean) controller.finished.getValue()) {
                  CancelHandle job = controller.job;
                  if (job != null) {
                     job.cancel();
                  }
               }

               return UnitValue.INSTANCE;
            }
         case 19:
            {
               final InputHolder holder = (InputHolder) this.payload;
               // Passing false tells BaseInputConnection that the view is not a full editor.
               BaseInputConnection val = new BaseInputConnection(holder.view, false);
               return val;
            }
         case 20:
            {
               ValuesStore store = (ValuesStore) ((CompositionHost) this.payload).host.store;
               // An inactive store is entered and marked entered. If it was already marked
               // entered, Assertions.throwIllegalState is called first with the double-entry
               // message.
               if (!store.active) {
                  if (store.entered) {
                     Assertions.throwIllegalState(
                        "ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?"
                     );
                  }

                  store.enter();
                  store.entered = true;
               }

               return UnitValue.INSTANCE;
            }
         case 21:
            {
               final Reconciler reconciler = (Reconciler) this.payload;
               // The dirty flag is cleared before the current and pending lists are flushed.
               reconciler.dirty = false;
               HashSet set = new HashSet<>();
               NodeList current = reconciler.current;
               if (current != null) {
                  Object[] content = current.content;
                  int size = current.size;

                  // Entry i of current is paired with slot i of altCurrent, which is created on
                  // first use. Only attached nodes are passed to Reconciler.update.
                  for (int i = 0; i < size; i++) {
                     LayoutEntry entry = (LayoutEntry) content[i];
                     NodeList slots = reconciler.altCurrent;
                     if (slots == null) {
                        slots = new NodeList();
                        reconciler.altCurrent = slots;
                     }

                     Slot slot = (Slot) slots.get(i);
                     ElementNode node = (ElementNode) entry.head.node;
                     if (node.isAttached) {
                        Reconciler.update(node, slot);
                     }
                  }

                  // Both current and its slot list are cleared after the pass, so each entry is
                  // handled once.
                  current.clear();
                  NodeList slots = reconciler.altCurrent;
                  if (slots != null) {
                     slots.clear();
                  }
               }

               NodeList pending = reconciler.pending;
               if (pending != null) {
                  Object[] content = pending.content;
                  int size = pending.size;

                  // Pending nodes go through the same steps, paired by index with altPending.
                  for (; index < size; index++) {
                     ElementNode node = (BranchNode) content[index];
                     NodeList slots = reconciler.altPending;
                     if (slots == null) {
                        slots = new NodeList();
                        reconciler.altPending = slots;
                     }

                     Slot slot = (Slot) slots.get(index);
                     if (node.isAttached) {
                        Reconciler.update(node, slot);
                     }
                  }

                  pending.clear();
                  NodeList slots = reconciler.altPending;
                  if (slots != null) {
                     slots.clear();
                  }
               }

               for (BranchNode branch : (HashSet<BranchNode>) set) {
                  branch.markDirty();
               }

               return UnitValue.INSTANCE;
            }
         case 22:
            {
               final ResultSource source = (ResultSource) this.payload;
               return (Scope) source.result;
            }
         case 23:
            {
               final ComposeHost host = (ComposeHost) this.payload;
               Object composed = host.compose();
               return composed;
            }
         case 24:
            {
               final Binding binding = (Binding) this.payload;
               BindingProxy proxy = new BindingProxy(binding);
               return proxy;
            }
         case 25:
            {
               IndexState state = (IndexState) this.payload;
               // Moves the state back by one position from where it is now.
               state.seek(state.position() - 1);
               return UnitValue.INSTANCE;
            }
         case 26:
            return Sorter.copy((Sorter) this.payload);
         case 27:
            {
               File file = (File) ((FileSupplier) this.payload).get();

               String name = file.getName();
               name.getClass();
               // The extension is the text after the last dot, or empty when there is no dot.
               // "settings.preferences_pb" passes, while "settings" or "data.json" throws
               // IllegalStateException.
               int dot = name.lastIndexOf('.', name.length() - 1);
               String extension = dot != -1
                  ? name.substring(dot + 1, name.length())
                  : "";

               if (!extension.equals("preferences_pb")) {
                  throw new IllegalStateException(("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb").toString());
               }
               File absoluteFile = file.getAbsoluteFile();
               absoluteFile.getClass();
               return absoluteFile;
            }
         case 28:
            {
               final Positioned positioned = (Positioned) this.payload;
               // The callback is cleared before dispatch runs.
               positioned.callback = null;
               // endSection sits in finally, so the trace section is closed even when dispatch
               // throws.
               Trace.beginSection("OnPositionedDispatch");

               try {
                  positioned.dispatch();
               } finally {
                  Trace.endSection();
               }

               return UnitValue.INSTANCE;
            }
         default:
            {
               final LazyValue lazy = (LazyValue) this.payload;
               Mapper mapper = lazy.mapper;
               Object value = lazy.value;
               // A non-null value is mapped through the mapper. A null value calls Errors.fail and
               // leaves result null.
               if (value != null) {
                  result = mapper.resolve(lazy, value);
               } else {
                  Errors.fail("Value should be initialized");
               }

               return result;
            }
      }
   }
}
