/*
 * Static helpers for several unrelated jobs, all working only on their arguments with no fields of
 * their own. Coroutine helpers look up the job stored under ExactAlarms.jobKey in a context. Text
 * helpers treat a long as a packed range, with the start in the high 32 bits and the end in the
 * low 32 bits. ScatterTable helpers let one key hold either a single value or a ValueSet. The
 * composable functions open a composer group, use dirty bits to decide whether to run or skip,
 * then attach a restart block to the finished group. The rest parse reminder JSON, build usage
 * goals, check indexes and read font metadata.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.util.Log;
import android.view.DragEvent;
import android.view.KeyEvent;
import android.view.inputmethod.HandwritingGesture;

import com.aryanlanke.obderel.R;
import com.obderel.app.ObderelApp;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.time.Duration;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ObderelUtilsKt {
   /**
    * Returns the job stored under ExactAlarms.jobKey. When the context holds none, it reports the
    * context through Assertions.throwState with the message.
    */
   public static final JobHandle jobOf(TaskContext context) {
      JobHandle job = (JobHandle)context.get(ExactAlarms.jobKey);
      if (job != null) {
         return job;
      }

      Assertions.throwState(context, "Current context doesn't contain Job in it: ");
      return null;
   }

   /**
    * Packs the modifier keys into bit flags: alt 1, ctrl 2, meta 4, shift 8. For example, ctrl
    * plus shift gives 2 | 8 = 10.
    */
   public static final int modifierState(KeyEvent event) {
      boolean altPressed = event.isAltPressed();
      int state = altPressed ? 1 : 0;
      if (event.isCtrlPressed()) {
         state |= 2;
      }

      if (event.isMetaPressed()) {
         state |= 4;
      }

      if (event.isShiftPressed()) {
         state |= 8;
      }

      return state;
   }

   public static final Object lookupValue(ValueStore store, ValueKey key) {
      Object value = store.entries.get(key);
      return value;
   }

   /**
    * Packs the drag point into one long, with the raw float bits of x in the high half and y in
    * the low half.
    */
   public static final long dragPosition(DragEventHolder holder) {
      DragEvent event = (DragEvent)holder.event;
      long x = (long)Float.floatToRawIntBits(event.getX()) << 32;
      float y = event.getY();
      // The mask keeps y's bits from sign-extending over x when y's bit pattern is negative as an
      // int.
      return Float.floatToRawIntBits(y) & 4294967295L | x;
   }

   public static final WeightData asWeightDataOrNull(MeasuredItem item) {
      Object data = item.parentData();
      if (data instanceof WeightData) {
         return (WeightData)data;
      }

      return null;
   }

   /**
    * A null weight data reads as a weight of 0.
    */
   public static final float floatOrZero(WeightData data) {
      float weight;
      if (data != null) {
         weight = data.weight;
      } else {
         weight = 0.0F;
      }

      return weight;
   }

   public static final void flushForTarget(TargetNode node) {
      SuspendCalls.requireTarget(node).flush();
   }

   /**
    * A JobCore takes the handler directly. Any other job gets the handler wrapped in a
    * HandlerReference that invokes it, and handler.runsOnCancel() is passed as the first argument.
    */
   public static final CompletionHandle onJobCompletion(JobHandle job, boolean immediate, CompletionHandler handler) {
      if (job instanceof JobCore) {
         return ((JobCore)job).attachHandler(immediate, handler);
      }

      return job.onCompletion(handler.runsOnCancel(), immediate, new HandlerReference(1, handler, CompletionHandler.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, (byte)1));
   }

   /**
    * A context with no job under ExactAlarms.jobKey counts as active, so only a job that is
    * present can make this false.
    */
   public static final boolean isContextJobActive(TaskContext context) {
      JobHandle job = (JobHandle)context.get(ExactAlarms.jobKey);
      boolean active;
      if (job != null) {
         active = job.isActive();
      } else {
         active = true;
      }

      return active;
   }

   /**
    * Both checks must pass: the coordinator's layout node is placed, and then, after re-reading
    * target.coordinator, that node is attached. A missing coordinator or node at either read gives
    * false.
    */
   public static final boolean isFocusSettled(FocusTarget target) {
      NodeCoordinator coordinator = target.coordinator;
      if (coordinator != null) {
         LayoutNode node = coordinator.layoutNode;
         if (node != null && node.isPlaced()) {
            NodeCoordinator current = target.coordinator;
            if (current != null) {
               LayoutNode currentNode = current.layoutNode;
               if (currentNode != null && currentNode.isAttached()) {
                  return true;
               }
            }
         }
      }

      return false;
   }

   /**
    * Removing the element's own key leaves EmptyContext.INSTANCE. Any other key leaves the element
    * unchanged.
    */
   public static TaskContext minusKey(ContextElement element, ContextKey key) {
      TaskContext result;
      if (Checks.same(element.getKey(), key)) {
         result = EmptyContext.INSTANCE;
      } else {
         result = element;
      }

      return result;
   }

   // Widens the range over the whitespace next to it, then places the cursor at its end and deletes it.
   public static void selectWordAt(long range, StyledText text, boolean extend, CommandSink sink) {
      // Widening only happens when extend is true. Otherwise the range is used as given.
      if (extend) {
         int emptyRange = TextRanges.EMPTY;
         int start = (int)(range >> 32);
         int end = (int)(range & 4294967295L);
         // At either edge of the text, the missing neighbour is taken as code point 10, and the
         // CodePoints tests decide how that value counts.
         int after = 10;
         int before;
         if (start > 0) {
            before = Character.codePointBefore(text, start);
         } else {
            before = 10;
         }

         if (end < text.text.length()) {
            after = Character.codePointAt(text, end);
         }

         // This branch handles space before and a letter or punctuation after. It grows the start
         // leftward across every space and stops at index 0. With text "ab  cd!" and range 4..6,
         // where both blanks pass isSpace, the start steps to 3, then to 2, and stops at 'b',
         // giving 2..6.
         if (CodePoints.isSpace(before) && (CodePoints.isLetterLike(after) || CodePoints.isPunctuation(after))) {
            do {
               start -= Character.charCount(before);
               if (start == 0) {
                  break;
               }

               before = Character.codePointBefore(text, start);
            } while (CodePoints.isSpace(before));

            range = RangePacking.of(start, end);
         } else if (CodePoints.isSpace(after) && (CodePoints.isLetterLike(before) || CodePoints.isPunctuation(before))) {
            while (true) {
               end += Character.charCount(after);
               if (end != text.text.length()) {
                  after = Character.codePointAt(text, end);
                  if (CodePoints.isSpace(after)) {
                     continue;
                  }
               }

               range = RangePacking.of(start, end);
               break;
            }
         }
      }

      // The cursor goes to the range's end, the low half. Setting the selection first means the
      // delete in the same batch is measured back from there, so the length removed is the widened
      // length.
      int cursor = (int)(4294967295L & range);
      SetSelectionCommand select = new SetSelectionCommand(cursor, cursor);
      int length = TextRanges.length(range);
      TextEdit[] edits = {select, new DeleteAroundCommand(length, 0)};
      sink.apply(new CommandBatch(edits));
   }

   /**
    * Adding to an empty context gives Contexts.of(element) alone. Otherwise both are combined
    * through Contexts.plus.
    */
   public static TaskContext plusContext(kotlin.coroutines.CoroutineContext element, kotlin.coroutines.CoroutineContext context) {
      TaskContext result;
      if (context == EmptyContext.INSTANCE) {
         result = Contexts.of(element);
      } else {
         result = Contexts.plus(element, context);
      }

      return result;
   }

   public static StoreDelegate createTextSpec(String name) {
      StoreLambda producer = new StoreLambda((byte)20);
      DispatcherRef defaultDispatcher = DispatcherPool.DEFAULT;
      IoDispatcher dispatcher = IoDispatcher.INSTANCE;
      Job supervisor = Supervisors.newSupervisor();
      // The scope runs on IoDispatcher joined with a freshly made supervisor job, and the delegate
      // keeps that scope for its work.
      TaskScope scope = SuspendCalls.createScope(plusContext(dispatcher, supervisor));
      return new StoreDelegate(name, producer, scope);
   }

   // Finds the 'meta' table of the font file and reads the emoji metadata entry inside it.
   public static MetadataTable readSfntHeader(MappedByteBuffer source) {
      try {
         // Reading a duplicate leaves the caller's buffer position untouched. The sfnt header is
         // big-endian.
         ByteBuffer buffer = source.duplicate();
         buffer.order(ByteOrder.BIG_ENDIAN);
         ((Buffer)buffer).position(buffer.position() + 4);
         int tableCount = buffer.getShort() & 0xffff;
         // More than 100 tables is treated as a malformed file and fails before the directory is
         // walked.
         if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
         }

         ((Buffer)buffer).position(buffer.position() + 6);
         int entryIndex = 0;
         int tableIndex = 0;
         long metaOffset;
         while (true) {
            if (tableIndex >= tableCount) {
               metaOffset = -1L;
               break;
            }

            // Each record holds a tag, a checksum (skipped), the table offset and the length
            // (skipped). The loop stops at the first record whose tag matches the constant, with
            // metaOffset holding that table's file offset.
            int tag = buffer.getInt();
            ((Buffer)buffer).position(buffer.position() + 4);
            metaOffset = buffer.getInt() & 0xffffffffL;
            ((Buffer)buffer).position(buffer.position() + 4);
            if (1835365473 == tag) {
               break;
            }

            tableIndex++;
         }

         // If no record matches, metaOffset stays -1 and the code falls through to the IOException
         // at the end.
         if (metaOffset != -1L) {
            // The jump is relative to where the record loop stopped, so the buffer lands exactly
            // on the table's start.
            int skip = (int)(metaOffset - buffer.position());
            ((Buffer)buffer).position(buffer.position() + skip);
            ((Buffer)buffer).position(buffer.position() + 12);
            long entryCount = buffer.getInt() & 0xffffffffL;
            // Each data map holds a tag, a data offset and a length. Maps whose tag matches
            // neither constant are passed over.
            while (entryIndex < entryCount) {
               int tag = buffer.getInt();
               long dataOffset = buffer.getInt() & 0xffffffffL;
               buffer.getInt();
               if (1164798569 != tag && 1701669481 != tag) {
                  entryIndex++;
                  continue;
               }

               ((Buffer)buffer).position((int)(dataOffset + metaOffset));
               MetadataTable result = new MetadataTable();
               // The data is read little-endian. Its first int is the offset to the root table,
               // and the root's first int is subtracted from the root's position to find the
               // vtable. The vtable's first short is its size.
               buffer.order(ByteOrder.LITTLE_ENDIAN);
               int rootOffset = buffer.getInt(buffer.position());
               int root = buffer.position() + rootOffset;
               result.buffer = buffer;
               result.position = root;
               int vtable = result.vtableStart = root - buffer.getInt(root);
               result.vtableSize = ((ByteBuffer)result.buffer).getShort(vtable);
               return result;
            }
         }

         // Reached when the table is found but no data map matches.
         throw new IOException("Cannot read metadata.");
      } catch (Throwable thrown) {
         // Any failure, including a buffer underflow, is rethrown unchanged without being wrapped.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * A single stored value is compared with equals. A set has the value removed, and the key is
    * dropped once the set is empty, so a key never maps to an empty set.
    */
   public static final boolean removeValueIfEqual(ScatterTable table, Object key, Object value) {
      Object stored = table.get(key);
      if (stored == null) {
         return false;
      } else if (stored instanceof ValueSet) {
         ValueSet set = (ValueSet)stored;
         boolean removed = set.remove(value);
         if (removed && set.isEmpty()) {
            table.remove(key);
         }

         return removed;
      } else if (stored.equals(value)) {
         table.remove(key);
         return true;
      } else {
         return false;
      }
   }

   // Drops the value from every entry and removes the entries left without values.
   public static final void removeValuesMatching(ScatterTable table, Object value) {
      long[] metadata = table.metadata;
      // Each long in metadata holds eight one-byte control slots. If there are fewer than two
      // longs, there are no groups to scan.
      int lastGroup = metadata.length - 2;
      if (lastGroup >= 0) {
         int group = 0;

         while(true) {
            long slots = metadata[group];
            // Groups that fail this mask test are skipped without visiting their slots.
            if ((~slots << 7 & slots & -9187201950435737472L) != -9187201950435737472L) {
               // The shift gives 1 only when group equals lastGroup, so every group has 8 slots
               // except the last, which has 7. With three longs, lastGroup is 1, so group 0 scans
               // 8 slots and group 1 scans 7.
               int slotCount = 8 - (~(group - lastGroup) >>> 31);

               for(int slot = 0; slot < slotCount; ++slot) {
                  boolean emptied;
                  // Only slots whose low control byte is below 128 are examined. Shifting the long
                  // right 8 bits after each slot brings the next slot's byte to the bottom.
                  if ((255L & slots) < 128L) {
                     boolean same = true;
                     int groupStart = group << 3;
                     // The slot's index in keys and values is group * 8 + slot.
                     int index = groupStart + slot;
                     Object key = table.keys[index];
                     Object stored = table.values[index];
                     if (stored instanceof ValueSet) {
                        ValueSet set = (ValueSet)stored;
                        set.remove(value);
                        emptied = set.isEmpty();
                     } else {
                        // A single value here is matched by reference, unlike removeValueIfEqual,
                        // which uses equals.
                        if (stored != value) {
                           same = false;
                        }

                        emptied = same;
                     }

                     if (emptied) {
                        table.removeValueAt(index);
                     }
                  }

                  slots >>= 8;
               }

               // A group with fewer than 8 slots can only be the last group, so the scan ends
               // there.
               if (slotCount != 8) {
                  break;
               }
            }

            if (group == lastGroup) {
               break;
            }

            ++group;
         }
      }

   }

   /**
    * Indexes count from the base of the top frame, which is top minus that frame's slot count.
    * With top 20 and a frame of 5 slots, index 2 writes slot 17. At least one frame must be
    * present.
    */
   public static final void setValueAt(SlotStack stack, int index, Object value) {
      stack.slots[stack.top - stack.frames[stack.frameCount - 1].slotCount + index] = value;
   }

   /**
    * Both values use the same frame base as setValueAt, which is worked out once and reused for
    * both writes.
    */
   public static final void setTwoValues(SlotStack stack, int firstIndex, Object first, int secondIndex, Object second) {
      int base = stack.top - stack.frames[stack.frameCount - 1].slotCount;
      Object[] slots = stack.slots;
      slots[base + firstIndex] = first;
      slots[base + secondIndex] = second;
   }

   /**
    * Adds one entry per enabled goal, in a fixed order. An entry's current value is null when
    * there is no snapshot for today or the measured duration is missing, while the limit or target
    * comes from the goals.
    */
   public static ItemList buildUsageCategories(WakeSignalSettings goals, DaySnapshot today) {
      ItemList entries = Collections.createListBuilder();
      boolean screenTimeOn = goals.screenTimeEnabled;
      Integer musicValue = null;
      if (screenTimeOn) {
         Duration screenTime;
         Integer current;
         if (today != null && (screenTime = today.screenTime) != null) {
            // Duration.toMinutes truncates, so 90 seconds counts as 1 minute.
            current = (int)screenTime.toMinutes();
         } else {
            current = null;
         }

         int limit = (int)goals.screenTimeGoal.toMinutes();
         entries.add(new MetricEntry(Metric.ScreenTime, current, limit));
      }

      if (goals.phoneUseEnabled) {
         Integer current = today != null ? Integer.valueOf(today.phoneUses) : null;
         int limit = goals.phoneUseGoal;
         entries.add(new MetricEntry(Metric.PhoneUse, current, limit));
      }

      if (goals.stepsEnabled) {
         Integer current = today != null ? Integer.valueOf(today.steps) : null;
         int target = goals.stepsGoal;
         entries.add(new MetricEntry(Metric.Steps, current, target));
      }

      if (goals.movementEnabled) {
         Duration movement;
         Integer current;
         if (today != null && (movement = today.movement) != null) {
            current = (int)movement.toMinutes();
         } else {
            current = null;
         }

         int target = (int)goals.movementGoal.toMinutes();
         entries.add(new MetricEntry(Metric.Movement, current, target));
      }

      if (goals.chargerEnabled) {
         // Charging becomes 1 or 0 against a target of 1.
         Integer current = today != null ? Integer.valueOf(today.charging ? 1 : 0) : null;
         entries.add(new MetricEntry(Metric.Charger, current, 1));
      }

      if (goals.musicEnabled) {
         if (today != null) {
            Duration music = today.musicTime;
            if (music != null) {
               // Music counts as met (1) once at least one whole minute was played. For example,
               // 59 seconds gives 0.
               musicValue = music.toMinutes() >= 1L ? 1 : 0;
            }
         }

         entries.add(new MetricEntry(Metric.Music, musicValue, 1));
      }

      return Collections.build(entries);
   }

   // Adjusts a selection after the text in the second range was deleted.
   public static final long mergeRangeSelection(long selection, long deleted) {
      int start = TextRanges.min(selection);
      int end = TextRanges.max(selection);
      int deletedStart = TextRanges.min(deleted);
      int selectionEnd = TextRanges.max(selection);
      int length;
      // The two ranges overlap when each one starts before the other ends. Ranges that only touch
      // at an edge fall through to the shifting branch.
      if ((deletedStart < selectionEnd) & (TextRanges.min(selection) < TextRanges.max(deleted))) {
         // When the deleted range covers the whole selection, the selection collapses to the start
         // of the deleted range.
         if ((TextRanges.min(deleted) <= TextRanges.min(selection)) & (TextRanges.max(selection) <= TextRanges.max(deleted))) {
            start = TextRanges.min(deleted);
            end = start;
         } else if ((TextRanges.min(selection) <= TextRanges.min(deleted)) & (TextRanges.max(deleted) <= TextRanges.max(selection))) {
            length = TextRanges.length(deleted);
            end -= length;
         } else {
            int otherStart = TextRanges.min(deleted);
            // For a partial overlap, deleted text that starts inside the selection cuts the end
            // off at the deleted start. For example, 10..20 with 15..25 deleted gives 10..15.
            // Otherwise the start moves to the deleted start and the end moves back by the deleted
            // length, so 10..20 with 5..12 deleted gives 5..13.
            if (start >= TextRanges.max(deleted) || otherStart > start) {
               end = TextRanges.min(deleted);
            } else {
               start = TextRanges.min(deleted);
               length = TextRanges.length(deleted);
               end -= length;
            }
         }
      } else if (end > TextRanges.min(deleted)) {
         start -= TextRanges.length(deleted);
         length = TextRanges.length(deleted);
         end -= length;
      }

      return RangePacking.of(start, end);
   }

   // Tells whether the file is missing because credential-encrypted storage is still locked.
   public static final Exception diagnoseFileNotFound(String directory, FileNotFoundException error) {
      boolean unlocked = false;
      try {
         // SystemProperties is looked up by reflection. Any failure in that lookup is attached to
         // the original error as suppressed, and unlocked stays false.
         Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
         int userId;
         Parcel parcel = Parcel.obtain();
         try {
            // The user id is read as the first int the UserHandle writes to the parcel. If that
            // read fails, user 0 is used.
            android.os.Process.myUserHandle().writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            userId = parcel.readInt();
         } catch (Throwable readError) {
            Log.d("DirectBootExceptionUtil", "Error when reading current user id. Selected default user id `0`.");
            userId = 0;
         } finally {
            // The pooled parcel goes back to the pool on either path.
            parcel.recycle();
         }

         // For user 10, the property read is sys.user.10.ce_available. Only the exact string
         // "true" counts as unlocked.
         Object value = get.invoke(null, "sys.user." + userId + ".ce_available", "false");
         unlocked = ((String)value).equals("true");
      } catch (Throwable lookupError) {
         CoreUtils.addSuppressed(error, lookupError);
      }

      // A known-unlocked storage, or no directory to probe, returns the original error as it is.
      if (unlocked || directory == null) {
         return error;
      } else {
         // A test file is created next to the missing one. Only a failed create turns the error
         // into a LockedStorageException, and the finally block removes the probe on both paths.
         File probe = new File(directory, "siblingTestFile.txt");
         if (probe.exists()) {
            probe.delete();
         }

         try {
            probe.createNewFile();
         } catch (IOException createError) {
            return new LockedStorageException(error);
         } finally {
            probe.delete();
         }

         return error;
      }
   }

   /**
    * Runs its section content only when the composer allows it. With changed equal to 0 the group
    * may be skipped. The restart block reruns it with the same changed flags.
    */
   public static final void ContextPreview(int changed, UiComposer composer) {
      composer.startGroup(589085436);
      if (composer.shouldExecute(changed & 1, changed != 0)) {
         Context context = (Context)composer.current(AndroidLocals.context);
         SuspendCalls.section(48, 1, ComposableLambda.composableLambda(1824373466, new ComposeContentLambda(context, (byte)5), composer), composer, null);
      } else {
         composer.skipGroup();
      }

      RestartScope scope = composer.finishGroup();
      if (scope != null) {
         scope.block = new PreviewRestart(changed);
      }
   }

   public static final void LearningCard(LearningState state, ItemCallback onSelect, UiAction onReset, UiComposer composer, int changed) {
      composer.startGroup(-249965313);
      // Each parameter gets a field in dirty: 4 or 2 for state, 32 or 16 for onSelect, and 256 or
      // 128 for onReset, meaning changed or same. Bit 8 of changed chooses whether state is
      // compared with changed or changedInstance.
      int dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed
            | (composer.changedInstance(onSelect) ? 32 : 16) | (composer.changedInstance(onReset) ? 256 : 128);
      // 147 selects bit 1 plus the "same" bit of each parameter. The result equals 146 only when
      // all three are unchanged, which lets the composer skip the group.
      if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         SleepModel progress = state.progress;
         ColumnPolicy policy = Columns.policy(Arrangements.TOP, ExactAlarms.startAlignment, composer, 0);
         int keyHash = Long.hashCode(composer.keyHash);
         LocalScopeMap locals = composer.localMap();
         ModifierChain modifier = Modifiers.materialize(composer, EmptyModifier.INSTANCE);
         // Between startNode and end(true), the column node is created on first insertion or
         // reused, and then has its measure policy, locals, key hash and modifier applied in that
         // order.
         composer.startNode();
         if (composer.inserting) {
            composer.createNode();
         } else {
            composer.useNode();
         }

         ComposeUtils.set(ExactAlarms.setMeasurePolicy, composer, policy);
         ComposeUtils.set(ExactAlarms.setLocalMap, composer, locals);
         Integer hash = keyHash;
         ComposeUtils.set(ExactAlarms.setKeyHash, composer, hash);
         ComposeUtils.updateHash(composer, ExactAlarms.applyKeyHash);
         ComposeUtils.set(ExactAlarms.setModifier, composer, modifier);
         SuspendCalls.sectionTitle(StateFactory.text(R.string.learning_label, composer), null, composer, 0);
         SuspendCalls.section(48, 1, ComposableLambda.composableLambda(-112716245, new ScreenContentLambda(progress, state, onSelect, (byte)1), composer), composer, null);
         // The two branches use different replace-group keys, so switching between having progress
         // and having none replaces the reset button's group instead of reusing its slots.
         if (progress.count > 0) {
            composer.startReplaceGroup(-2071278306);
            String label = StateFactory.text(R.string.learning_reset, composer);
            // Bits 7 to 9 hold onReset's field, and 256 means it changed. In that case the
            // remembered action is replaced instead of keeping the old callback.
            boolean resetChanged = (dirty & 896) == 256;
            Object action = composer.remembered();
            if (resetChanged || action == EmptyMarker.EMPTY) {
               action = onReset;
               composer.remember(action);
            }

            SuspendCalls.textButton(label, (UiAction)action, Paddings.padding(new ModifierRoot(), 0.0F, 8.0F, 0.0F, 0.0F, 13), composer, 0, 0);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-2071067847);
            composer.end(false);
         }

         composer.end(true);
      } else {
         composer.skipGroup();
      }

      RestartScope scope = composer.finishGroup();
      if (scope != null) {
         scope.block = new LearningRestart(state, onSelect, onReset, changed);
      }

   }

   /**
    * Fields the caller has already set in changed, bits 6 and 48, are trusted. Only unset fields
    * are worked out from the composer.
    */
   public static final void LoadingWithStatusPane(ModifierChain modifier, PaneContent content, UiComposer composer, int changed) {
      composer.startGroup(790527681);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changedInstance(content) ? 32 : 16;
      }

      // 19 selects bit 1 plus both "same" bits. The result equals 18 when modifier and content are
      // both unchanged.
      if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         // The status cell is created once with a null value and the equality policy, then read
         // back from the same slot on later passes. The action slot follows it, so the two
         // remembered reads must stay in this order.
         Object stored = composer.remembered();
         EmptyValue empty = EmptyMarker.EMPTY;
         if (stored == empty) {
            StateCell cell = new StateCell(null, ExactAlarms.equalityPolicy);
            composer.remember(cell);
            stored = cell;
         }

         ValueCell status = (ValueCell)stored;
         Object storedAction = composer.remembered();
         if (storedAction == empty) {
            storedAction = new StateAction(status, (byte)11);
            composer.remember(storedAction);
         }

         // The remembered action handle and the resolved pane colors are provided as locals around
         // the content. ChooseEditorPane checks for these same two locals.
         LocalValue[] values = new LocalValue[2];
         UiAction action = (UiAction)storedAction;
         PaneStyle style = Panes.DEFAULT_STYLE;
         PaneColors colors = ColorTokens.resolve(ColorTokens.paneColor, composer, 6);
         ActionHandle handle = Panes.rememberAction(action, composer, 2);
         values[0] = PaneLocals.actionLocal.provides(handle);
         values[1] = PaneLocals.colorsLocal.provides(colors);
         SuspendCalls.provide(values, ComposableLambda.composableLambda(1070596993, new PaneContentLambda(modifier, status, content, colors, action), composer), composer, 56);
      } else {
         composer.skipGroup();
      }

      RestartScope scope = composer.finishGroup();
      if (scope != null) {
         scope.block = new PaneRestart(modifier, content, changed, (byte)4);
      }

   }

   public static final void ChooseEditorPane(ModifierChain modifier, PaneContent content, UiComposer composer, int changed) {
      composer.startGroup(155925518);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changedInstance(content) ? 32 : 16;
      }

      if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         // The branch depends on which pane locals an outer pane already provides. When neither is
         // present, LoadingWithStatusPane supplies both.
         boolean hasColors = composer.current(PaneLocals.colorsLocal) != null;
         boolean hasAction = composer.current(PaneLocals.actionLocal) != null;
         if (hasColors && hasAction) {
            composer.startReplaceGroup(-1977187922);
            BoxPolicy policy = Layouts.boxPolicy(ExactAlarms.topStartAlignment, true);
            int keyHash = Long.hashCode(composer.keyHash);
            LocalScopeMap locals = composer.localMap();
            ModifierChain materialized = Modifiers.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
               composer.createNode();
            } else {
               composer.useNode();
            }

            ComposeUtils.set(ExactAlarms.setMeasurePolicy, composer, policy);
            ComposeUtils.set(ExactAlarms.setLocalMap, composer, locals);
            Integer hash = keyHash;
            ComposeUtils.set(ExactAlarms.setKeyHash, composer, hash);
            ComposeUtils.updateHash(composer, ExactAlarms.applyKeyHash);
            ComposeUtils.set(ExactAlarms.setModifier, composer, materialized);
            // The shift moves content's field from bits 4 to 6 down to bits 1 to 3, which is where
            // render expects its first parameter. A content field of 32 becomes 4.
            content.render(composer, dirty >> 3 & 14);
            composer.end(true);
            composer.end(false);
         } else if (hasColors) {
            composer.startReplaceGroup(-1976997706);
            // Masking with 126 passes on only the two parameter fields, bits 2 to 64, and drops
            // bit 1.
            Panes.actionPane(modifier, content, composer, dirty & 126);
            composer.end(false);
         } else if (hasAction) {
            composer.startReplaceGroup(-1976846922);
            Panes.styledPane(modifier, content, composer, dirty & 126);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-1976716505);
            LoadingWithStatusPane(modifier, content, composer, dirty & 126);
            composer.end(false);
         }
      } else {
         composer.skipGroup();
      }

      RestartScope scope = composer.finishGroup();
      if (scope != null) {
         scope.block = new PaneRestart(modifier, content, changed, (byte)3);
      }

   }

   public static final void RenderListItems(ListScope scope, Object host, int index, Object item, UiComposer composer, int changed) {
      composer.startGroup(1439843069);
      // There are four parameter fields in dirty. 1171 selects bit 1 plus the four "same" bits,
      // and 1170 means none of scope, host, index or item changed.
      int dirty = (composer.changed(scope) ? 4 : 2) | changed | (composer.changed(host) ? 32 : 16)
            | (composer.changedInt(index) ? 256 : 128) | (composer.changed(item) ? 2048 : 1024);
      if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         ((ItemHost)host).item(item, ComposableLambda.composableLambda(980966366, new ItemLambda(index, scope, item), composer), composer, 48);
      } else {
         composer.skipGroup();
      }

      RestartScope restart = composer.finishGroup();
      if (restart != null) {
         restart.block = new ItemRestart(scope, host, index, item, changed);
      }

   }

   /**
    * A negative index from findInsertIndex means the key is absent, and its complement is the free
    * slot. For example, -4 means slot 3.
    */
   public static final void putMergingValue(ScatterTable table, Object key, Object value) {
      int index = table.findInsertIndex(key);
      boolean absent;
      if (index < 0) {
         absent = true;
      } else {
         absent = false;
      }

      Object stored;
      if (absent) {
         stored = null;
      } else {
         stored = table.values[index];
      }

      Object merged = value;
      // The first value is stored bare. A different reference turns it into a ValueSet holding
      // both. The same reference leaves the stored value as it is.
      if (stored != null) {
         ValueSet set;
         if (stored instanceof ValueSet) {
            set = (ValueSet)stored;
            set.add(value);
            merged = stored;
         } else if (stored != value) {
            set = new ValueSet();
            set.add(stored);
            set.add(value);
            merged = set;
         } else {
            merged = stored;
         }
      }

      if (absent) {
         int slot = ~index;
         table.keys[slot] = key;
         table.values[slot] = merged;
      } else {
         table.values[index] = merged;
      }

   }

   /**
    * For each anchor, the first slot of its group is looked at. The group's slots run from its own
    * slot start to the next group's slot end, and an empty group gives EmptyMarker.EMPTY.
    */
   public static void assignOwnerToNodes(SlotLayout layout, List anchors, CompositionOwner owner) {
      if (!anchors.isEmpty()) {
         int size = anchors.size();

         for(int i = 0; i < size; ++i) {
            int group = layout.anchorIndex((GroupAnchor)anchors.get(i));
            int address = layout.groupAddress(group);
            int slot = layout.slotStart(layout.groups, address);
            Object value;
            if (slot < layout.slotEnd(layout.groups, layout.groupAddress(group + 1))) {
               int slotIndex = layout.slotIndex(slot);
               value = layout.slots[slotIndex];
            } else {
               value = EmptyMarker.EMPTY;
            }

            // Only a RestartScope in that first slot gets the new owner. Any other value is left
            // untouched.
            RestartScope scope = value instanceof RestartScope ? (RestartScope)value : null;
            if (scope != null) {
               scope.owner = owner;
            }
         }

      }
   }

   /**
    * Valid element indexes are 0 to size - 1. With size 3, index 3 fails here but passes
    * checkPositionIndex.
    */
   public static final void checkElementIndex(int index, int size) {
      if (index < 0 || index >= size) {
         StringBuilder message = new StringBuilder("index: ");
         message.append(index);
         message.append(", size: ");
         message.append(size);
         Assertions.throwIndexOutOfBounds(message.toString());
      }

   }

   /**
    * A position may equal size, as in an insertion at the end, so for size 3 the valid values are
    * 0 to 3.
    */
   public static final void checkPositionIndex(int index, int size) {
      if (index < 0 || index > size) {
         StringBuilder message = new StringBuilder("index: ");
         message.append(index);
         message.append(", size: ");
         message.append(size);
         Assertions.throwIndexOutOfBounds(message.toString());
      }

   }

   /**
    * The bounds check comes first and throws IndexOutOfBoundsException directly. Only in-bounds
    * ranges reach the order check, so 2..1 with size 5 goes to throwIllegalArgument.
    */
   public static final void checkRangeBounds(int fromIndex, int toIndex, int size) {
      if (fromIndex >= 0 && toIndex <= size) {
         if (fromIndex > toIndex) {
            StringBuilder message = new StringBuilder("fromIndex: ");
            message.append(fromIndex);
            message.append(" > toIndex: ");
            message.append(toIndex);
            Assertions.throwIllegalArgument(message.toString());
         }

      } else {
         StringBuilder message = new StringBuilder("fromIndex: ");
         message.append(fromIndex);
         message.append(", toIndex: ");
         message.append(toIndex);
         message.append(", size: ");
         message.append(size);
         throw new IndexOutOfBoundsException(message.toString());
      }
   }

   public static ScatterTable createEmptyScatterMap() {
      long[] metadata = ScatterDefaults.EMPTY_METADATA;
      return new ScatterTable();
   }

   /**
    * The whole units are multiplied out, and the fractional part is rounded separately. With count
    * 3, unit size 1024 and fraction 0.5, the result is 512 + 3072 = 3584.
    */
   public static final long computeBufferBytes(Stepper stepper) {
      long count = (long)stepper.count();
      return MathUtils.roundToLong(stepper.fraction() * stepper.unitSize()) + count * (long)stepper.unitSize();
   }

   /**
    * If the whole string can't be parsed as an array, an empty list is returned. A bad item is
    * logged and skipped, so the others still load.
    */
   public static List parseReminders(String json) {
      try {
         JSONArray array = new JSONArray(json);
         IndexRange range = RangeUtils.until(0, array.length());
         ArrayList reminders = new ArrayList<>();
         Iterator iterator = range.iterator();
         while (((IndexIterator)iterator).hasMore) {
            int index = ((IndexIterator)iterator).nextInt();
            Reminder reminder = null;
            try {
               JSONObject item = array.getJSONObject(index);
               // A kind of "daily" reads a single time from "at". Any other kind is read as an
               // interval with "minutes", "from" and "until".
               ReminderSchedule schedule = Checks.same(item.getString("kind"), "daily")
                     ? new DailySchedule(LocalTime.parse(item.getString("at")))
                     : new IntervalSchedule(item.getInt("minutes"),
                     LocalTime.parse(item.getString("from")),
                     LocalTime.parse(item.getString("until")));
               long id = item.getLong("id");
               String name = item.getString("name");
               // "why" defaults to an empty string and "on" defaults to true. An empty or missing
               // "sound" becomes null.
               String why = item.optString("why");
               boolean on = item.optBoolean("on", true);
               String sound = item.optString("sound");
               String soundOrNull = sound.length() > 0 ? sound : null;
               reminder = new Reminder(id, name, why, schedule, on, soundOrNull);
            } catch (Exception itemError) {
               Log.w("ReminderStore", "Skipping a reminder that can't be read", itemError);
            }

            if (reminder != null) {
               reminders.add(reminder);
            }
         }

         return reminders;
      } catch (JSONException readError) {
         Log.w("ReminderStore", "Reminders couldn't be read", readError);
         return EmptyItems.INSTANCE;
      }
   }

   /**
    * A ThrowingCollector rethrows its stored error without collecting. The suspended marker is
    * passed back so the caller suspends, and any other result completes with UnitValue.INSTANCE.
    */
   public static final Object emitAll(StreamCollector collector, DataStream stream, ResumeHandle continuation) {
      try {
         if (collector instanceof ThrowingCollector) {
            throw ((ThrowingCollector)collector).error;
         }

         Object result = stream.collect(collector, continuation);
         if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
         }

         return UnitValue.INSTANCE;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Throws the job's cancellation exception only when a job is present and no longer active. A
    * context with no job passes.
    */
   public static final void ensureActive(TaskContext context) {
      JobHandle job = (JobHandle)context.get(ExactAlarms.jobKey);
      if (job != null && !job.isActive()) {
         throw job.cancellationException();
      }
   }

   /**
    * Returns 3 without editing when the gesture has no fallback text. Otherwise it inserts that
    * text with argument 1 and returns 5.
    */
   public static int performFallbackGesture(HandwritingGesture gesture, CommandSink sink) {
      String fallbackText = gesture.getFallbackText();
      if (fallbackText == null) {
         return 3;
      }

      sink.apply(new InsertTextCommand(fallbackText, 1));
      return 5;
   }

   /**
    * Asks the owner's focus owner for its active target, and returns that target only while its
    * node is attached.
    */
   public static final FocusTarget findActiveFocusTarget(FocusTarget target) {
      FocusTarget active = ((FocusOwnerImpl)((OwnerView)SuspendCalls.requireOwner(target)).getFocusOwner()).activeFocusTarget();
      if (active != null && active.isAttached) {
         return active;
      }

      return null;
   }

   /**
    * Bounds.ZERO is returned when the target is detached, has no coordinator, or its coordinates
    * are no longer attached.
    */
   public static final Bounds focusBounds(FocusTarget target) {
      if (target.isAttached) {
         NodeCoordinator coordinator = target.coordinator;
         if (coordinator != null) {
            LayoutCoordinates coords = CoreUtils.coordinatesOf(coordinator);
            if (!coords.isAttached()) {
               coords = null;
            }

            if (coords != null) {
               return target.boundsIn(coords);
            }
         }
      }

      return Bounds.ZERO;
   }

   public static DataStream fuseDefault(FusibleStream stream, TaskContext context, int capacity, BufferMode mode, int defaults) {
      // Each set bit in defaults replaces an argument: 1 gives the empty context, 2 gives capacity
      // -3, and 4 gives BufferMode.SUSPEND. With defaults 6, the context is kept and the other two
      // are replaced.
      return stream.fuse((defaults & 1) != 0 ? EmptyContext.INSTANCE : context, (defaults & 2) != 0 ? -3 : capacity, (defaults & 4) != 0 ? BufferMode.SUSPEND : mode);
   }

   /**
    * Returns the element itself when its key matches, and null for any other key.
    */
   public static ContextElement getIfKeyMatches(ContextElement element, ContextKey key) {
      if (Checks.same(element.getKey(), key)) {
         return element;
      }

      return null;
   }

   // Depth-first search of the child nodes for the first focus target that is active or captured.
   public static final FocusTarget findFocusableChild(FocusTarget target) {
      boolean attached = target.node.isAttached;
      if (attached) {
         if (!attached) {
            StateChecks.fail("visitChildren called on an unattached node");
         }

         // The vector works as a stack, popped from its end, so the most recently pushed child is
         // explored first.
         NodeVector stack = new NodeVector(new ModifierNode[16]);
         ModifierNode self = target.node;
         ModifierNode child = self.child;
         if (child == null) {
            SuspendCalls.addChildren(stack, self);
         } else {
            stack.add(child);
         }

         while (true) {
            int size = stack.size;
            if (size == 0) {
               return null;
            }

            size--;
            ModifierNode current = (ModifierNode)stack.removeAt(size);
            // When the 0x400 bit is clear in childKinds, the node's children are pushed in place
            // of walking this chain.
            if ((current.childKinds & 0x400) == 0) {
               SuspendCalls.addChildren(stack, current);
               continue;
            }

            for (; current != null; current = current.child) {
               if ((current.kinds & 0x400) != 0) {
                  NodeVector branches = null;
                  while (current != null) {
                     if (current instanceof FocusTarget) {
                        FocusTarget candidate = (FocusTarget)current;
                        if (candidate.node.isAttached) {
                           int ordinal = candidate.focusState().ordinal();
                           // Focus states with ordinals 0 to 2 end the search. Ordinal 3 lets the
                           // search continue, and any other value reaches Unreachable.fail.
                           if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                              return candidate;
                           }

                           if (ordinal != 3) {
                              Unreachable.fail();
                              return null;
                           }
                        }
                     } else if ((current.kinds & 0x400) != 0 && current instanceof DelegatingNode) {
                        ModifierNode delegate = ((DelegatingNode)current).delegate;
                        int found = 0;
                        // A single matching delegate is followed in place. When there are more,
                        // all of them go into branches and are popped one at a time.
                        for (; delegate != null; delegate = delegate.child) {
                           if ((delegate.kinds & 0x400) != 0) {
                              if (++found == 1) {
                                 current = delegate;
                              } else {
                                 if (branches == null) {
                                    branches = new NodeVector(new ModifierNode[16]);
                                 }

                                 if (current != null) {
                                    branches.add(current);
                                    current = null;
                                 }

                                 branches.add(delegate);
                              }
                           }
                        }

                        if (found == 1) {
                           continue;
                        }
                     }

                     current = SuspendCalls.popOrNull(branches);
                  }

                  break;
               }
            }
         }
      }

      return null;
   }

   /**
    * Returns the application context cast to ObderelApp, whatever kind of context was passed in.
    */
   public static final ObderelApp getObderelApp(Context context) {
      Context applicationContext = context.getApplicationContext();
      // The cast throws ClassCastException if the application context is not a ObderelApp.
      return (ObderelApp)applicationContext;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable propagates unchanged. The
      // RuntimeException return type lets callers write throw sneakyThrow(...), so the compiler
      // sees the path end there.
      throw (T)thrown;
   }
}
