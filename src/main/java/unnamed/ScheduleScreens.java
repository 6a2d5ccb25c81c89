/*
 * Builds a scrolling schedule screen through explicit Composer group and slot calls.
 * ScheduleScreen collects three view-model flows and the current Activity, and keeps three
 * callbacks in composer slots. It passes all of this to ScheduleContent with translated
 * changed-flags. ScheduleContent emits nothing while loading; otherwise it builds a padded column
 * of cards, optional prompts and sections, an animated clock result and the reminder list. Both
 * functions register a restart block through endRestartGroup carrying their original arguments.
 */
package unnamed;

import android.app.Activity;

import java.time.Duration;
import java.time.Instant;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public abstract class ScheduleScreens {

	public static final void ScheduleScreen(AppViewModel viewModel,
	                                 PermissionState permissionState,
	                                 Function1 onRequestPermission,
	                                 Function1 onOpenReminder,
	                                 PaddingValues paddingValues,
	                                 Composer composer, int x) {

		// These getClass calls are null checks: a null permission state or callback throws
		// NullPointerException before any group starts.
		permissionState.getClass();
		onRequestPermission.getClass();
		onOpenReminder.getClass();

		composer.startGroup(-47285714);
		// Each argument sets one of two bits in its own slot: viewModel 4 or 2, permissionState 32
		// or 16, onRequestPermission 256 or 128, paddingValues 16384 or 8192. The higher bit means
		// a change was seen. onOpenReminder's slot comes only from x.
		int i = x | (composer.changedInstance(viewModel) ? 4 : 2) | (composer
				.changedInstance(permissionState) ? 32 : 16) | (composer.changedInstance(onRequestPermission) ? 256 : 128) | (composer.changed(paddingValues) ? 16384 : 8192);

		// 0x2493 keeps bit 0 plus bits 1, 4, 7, 10 and 13, the low bit of each slot; 9362 is the
		// same set without bit 0. The second argument is false only when bit 0 is clear and all
		// five slots hold their unchanged bit.
		if (composer.shouldExecute(i & 1, (i & 0x2493) != 9362)) {
			SnapshotState scheduleState = Flows.collectState(viewModel.upcomingState, composer);
			SnapshotState dismissRequest = Flows.collectState(viewModel.actions, composer);
			SnapshotState schedules = Flows.collectState(viewModel.stateFlow, composer);
			Activity currentActivity = (Activity) composer.consume(LocalsHolder.LocalActivity);

			ScheduleState schedule = ((ScheduleState) scheduleState.getValue());
			ClockSelection clock = (ClockSelection) dismissRequest.getValue();
			List reminderList = (List) schedules.getValue();

			// changed is viewModel's slot; a value of 4 means changedInstance already reported a
			// change.
			int changed = i & 14;
			boolean a = changed == 4 || composer.changedInstance(viewModel);
			// Read the next slot and, when a key input changed or the slot is still EMPTY, build
			// and store a new object. Otherwise the stored instance is reused, so each callback
			// keeps its identity across recompositions. The two blocks below repeat this.
			Object state = composer.nextSlot();
			EmptyMarker o = ComposerMarkers.EMPTY;
			if (a || state == o) {
				state = new ReminderSwitchCallback(viewModel, (byte) 10);
				composer.updateValue(state);
			}
			Function2 onToggleReminder = (Function2) state;

			// The non-short-circuit | makes the activity check run on every pass.
			boolean b = composer.changedInstance(currentActivity) | (changed == 4 || composer.changedInstance(viewModel));
			state = composer.nextSlot();
			if (b || state == o) {
				state = new ActivityDismissAction(currentActivity, viewModel, (byte) 16);
				composer.updateValue(state);
			}
			ZeroArgAction dismissNow = (ZeroArgAction) state;

			boolean c = changed == 4 || composer.changedInstance(viewModel);
			state = composer.nextSlot();
			if (c || state == o) {
				state = new BoundMethodReference(0, viewModel, AppViewModel.class, "clearDismissResult", "clearDismissResult()V", 0, (byte) 7);
				composer.updateValue(state);
			}
			ZeroArgAction clearDismissResult = (ZeroArgAction) state;

			ScheduleState defaultState = ScheduleState.DEFAULT;
			// The flags below keep permissionState's slot (i & 112) in place. They also add
			// 0x6000, which fills ScheduleContent's onOpenReminder slot, so it skips its own check
			// on that argument.
			int stability = PermissionState.STABILITY;
			// Moves fields to ScheduleContent's layout. Bits 7-9 (onRequestPermission) shift by 18 to 25-27,
			// and bits 13-15 (padding) shift by 15 to 28-30. The 1024 makes now default.
			ScheduleContent(schedule,
							permissionState, clock, reminderList,
					onOpenReminder, onToggleReminder, dismissNow, clearDismissResult, onRequestPermission, paddingValues, (Instant) null, composer, i & 112 | 0x6040 | (i << 18 & 0xe000000) | (i << 15 & 0x70000000), 1024);
		} else {
			composer.skipCurrentGroup();
		}
		ScopeUpdate update = composer.endRestartGroup();
		if (update == null) return;
		// With a non-null scope, the runtime gets a RecomposeScreen holding the original arguments
		// and x; with null, nothing is registered.
		update.block = new RecomposeScreen(viewModel, permissionState, onRequestPermission, onOpenReminder, paddingValues, x);
	}

	public static final void ScheduleContent(ScheduleState scheduleState,
	                                  PermissionState permissionState,
	                                  ClockSelection clockSelection,
	                                  List schedules,
	                                  Function1 onOpenReminder,
	                                  Function2 onToggleReminder,
	                                  ZeroArgAction onDismissNow,
	                                  ZeroArgAction onClearResult,
	                                  Function1 onRequestPermission,
	                                  PaddingValues outerPadding,
	                                  Instant now,
	                                  Composer composer, int x, int i2) {

		composer.startGroup(-141984088);
		// The remaining arguments are only checked when x leaves their slot at zero, so a caller
		// that already supplies a slot saves that check.
		int i3 = x | (composer.changed(scheduleState) ? 4 : 2) | (composer.changedInstance(permissionState) ? 32 : 16) | (composer.changed(clockSelection) ? 256 : 128);
		if ((x & 0xc00) == 0) {
			i3 |= composer.changed(schedules) ? 2048 : 1024;
		}
		if ((x & 0x6000) == 0) {
			i3 |= composer.changedInstance(onOpenReminder) ? 16384 : 8192;
		}
		if ((x & 0x30000) == 0) {
			i3 |= composer.changedInstance(onToggleReminder) ? 131072 : 65536;
		}
		if ((x & 0x180000) == 0) {
			i3 |= composer.changedInstance(onDismissNow) ? 1048576 : 524288;
		}
		if ((x & 0xc00000) == 0) {
			i3 |= composer.changedInstance(onClearResult) ? 8388608 : 4194304;
		}
		if ((x & 0x6000000) == 0) {
			i3 |= composer.changedInstance(onRequestPermission) ? 67108864 : 33554432;
		}
		if ((x & 0x30000000) == 0) {
			i3 |= composer.changed(outerPadding) ? 536870912 : 268435456;
		}
		int i4 = 2;
		// i4 is now's slot. It stays 2 when bit 1024 of i2 selects the default; otherwise it
		// records whether the given Instant changed.
		if ((i2 & 1024) == 0) {
			i4 = composer.changedInstance(now) ? 4 : 2;
		}
		// 306783379 is bit 0 plus the low bit of each three-bit slot from bit 1 to bit 28. The
		// body is wanted when bit 0 is set, any of those ten slots lacks its unchanged bit, or
		// now's slot is not exactly 2.
		if (composer.shouldExecute(i3 & 1, (i3 & 306783379) != 306783378 || (i4 & 3) != 2)) {
			composer.startDefaults();
			// When x has bit 0 and the composer is not skipping, defaults are skipped; otherwise a
			// defaulted now is taken from Instant.now() at this composition.
			if ((x & 1) != 0 && !composer.getSkipping()) {
				composer.skipToGroupEnd();
			} else {
				if ((i2 & 1024) != 0) {
					now = Instant.now();
					now.getClass();
				}
			}
			composer.endDefaults();
			UpcomingState upcomingState = scheduleState.state;
			// While loading, only the restart block (variant 1) is registered and the function
			// returns without emitting the column.
			if (ComposeStatics.isEqual(upcomingState, LoadingState.Instance)) {
				ScopeUpdate update = composer.endRestartGroup();
				if (update == null) return;
				update.block = new ScheduleRecomposer(scheduleState, permissionState, clockSelection, schedules, onOpenReminder, onToggleReminder, onDismissNow, onClearResult, onRequestPermission, outerPadding, now, x, i2, (byte) 1);
				return;
			}

			// Fills the available size, scrolls vertically with a remembered scroll state, then
			// applies the caller's padding and a symmetric 16 and 0 padding.
			Modifier base = LayoutStatics.applyPadding(ScrollStates.verticalScroll(Sizing.FillMax, ScrollStates.rememberScrollState(composer)), outerPadding);
			Modifier padded = LayoutStatics.paddingSymmetric(base, 16.0f, 0.0f, 2);
			HorizontalAlignment horizontalAlignment = AwakeNotifier.DefaultAlignment;
			StartAlignment startAlignment = new StartAlignment((byte) 0);
			SpacedArrangement arrangement = new SpacedArrangement(14.0f, true, startAlignment);
			ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(arrangement, horizontalAlignment, composer, 54);
			int hashCode = Long.hashCode(composer.compositionKey);
			CompositionLocalMap localMap = composer.currentCompositionLocalMap();
			Modifier materialized = ModifierUtils.fillWidth(composer, padded);
			ComposeUiNode.DEFAULT.getClass();
	
			// A node is created while inserting and reused on later passes; the setters below then
			// act on that node.
			composer.startNodeGroup();
			if (composer.inserting) {
				composer.createNode();
			} else {
				composer.useNode();
			}

			ComposeUtils.updateIfChanged(AwakeNotifier.SetMeasurePolicy, composer, columnPolicy);
			ComposeUtils.updateIfChanged(AwakeNotifier.SetLocals, composer, localMap);
			ComposeUtils.updateIfChanged(AwakeNotifier.SetKeyHash, composer, hashCode);
			ComposeUtils.applyKeyHash(composer, AwakeNotifier.ApplyKeyHash);
			ComposeUtils.updateIfChanged(AwakeNotifier.SetModifier, composer, materialized);
	
			float baseSize = 20.0f;
			Modifier spacer = Sizing.padding(EmptyModifier.INSTANCE, baseSize);
			ComposeUtils.showPlaceholder(composer, spacer);
			HomeCards.Card(0, 390, ComposeStatics.composable(1123672703, new HeaderContentArgs(upcomingState, now, (byte) 0), composer), composer, null);
			HomeCards.Card(0, 390, ComposeStatics.composable(1356098934, new HeaderContentArgs(upcomingState, now, (byte) 1), composer), composer, null);
			spacer = Sizing.padding(EmptyModifier.INSTANCE, 8.0f);
			ComposeUtils.showPlaceholder(composer, spacer);
			// index is the position for the next HomeCards.Card. It becomes 2 after a permission prompt
			// and 1 otherwise, then grows with each optional card.
			int index;
			// Prompts are only considered outside the error state. A missing exact-alarm
			// permission wins over a missing notification permission, so at most one prompt shows.
			// Every branch, even an empty one, opens its own replaceable group key.
			if (!ComposeStatics.isEqual(upcomingState, ErrorState.Instance)) {
				composer.startReplaceable(-1623676948);
				Set perms = permissionState.granted;
				if (!perms.contains(PermissionType.ExactAlarms)) {
					composer.startReplaceable(-1623632432);
					HomeCards.Card(1, 384,
									ComposeStatics.composable(-1384208139, new PermissionAction(onRequestPermission, (byte) 1), composer), composer, null);
					composer.endReplaceable(false);
					index = 2;
				} else if (!perms.contains(PermissionType.Notifications)) {
					composer.startReplaceable(-1623208290);
					HomeCards.Card(1, 384,
									ComposeStatics.composable(-1007003746, new PermissionAction(onRequestPermission, (byte) 2), composer), composer, null);
					composer.endReplaceable(false);
					index = 2;
				} else {
					composer.startReplaceable(-1622833500);
					composer.endReplaceable(false);
					index = 1;
				}
				composer.endReplaceable(false);
			} else {
				composer.startReplaceable(-1622823580);
				composer.endReplaceable(false);
				index = 1;
			}
			if (upcomingState instanceof FooterState) {
				composer.startReplaceable(-1622777824);
				HomeCards.Card(index, 384, ComposeStatics.FOOTER_ITEM,
								    composer, null);
				composer.endReplaceable(false);
				index++;
			} else {
				composer.startReplaceable(-1622681724);
				composer.endReplaceable(false);
			}
			if (!scheduleState.items.isEmpty()) {
				composer.startReplaceable(-1622637363);
				HomeCards.Card(index, 384, ComposeStatics.composable(-1129670894, new ContentActionArgs(scheduleState, upcomingState, (byte) 12), composer),
								composer, null);
				composer.endReplaceable(false);
				index++;
			} else {
				composer.startReplaceable(-1622523004);
				composer.endReplaceable(false);
			}
			boolean hasRequest = clockSelection != null;
			// Shown while clockSelection is non-null, with enter and exit transitions.
			LayoutStatics.AnimatedVisibility(hasRequest, null, ExpandTransitions.enterTransition(null, 3), ExpandTransitions.exitTransition(null, 3), null,
					ComposeStatics.composable(1665499382, new SwitchLambda(clockSelection, onClearResult, (byte) 3), composer), composer, 1600518, 18);
			boolean condition = (upcomingState instanceof HeaderState);
			if (condition) {
				composer.startReplaceable(-1622279127);
				HomeCards.Card(index, 384, ComposeStatics.composable(-953342637, new ContentActionArgs(upcomingState, onDismissNow, (byte) 11), composer),
								composer, null);
				composer.endReplaceable(false);
				index++;
			} else {
				composer.startReplaceable(-1622160924);
				composer.endReplaceable(false);
			}
			// The reminder list card is always emitted, at whatever index the optional cards left.
			HomeCards.Card(index, 384, ComposeStatics.composable(1532427191, new ItemsList(schedules, onOpenReminder, onToggleReminder), composer),
							composer, null);
			spacer = Sizing.padding(EmptyModifier.INSTANCE, 8.0f);
			ComposeUtils.showPlaceholder(composer, spacer);
			composer.endReplaceable(true);
		} else {
			composer.skipCurrentGroup();
		}
		ScopeUpdate update = composer.endRestartGroup();
		if (update == null) return;
		// Same restart registration as the loading path, but with variant 0.
		update.block = new ScheduleRecomposer(scheduleState, permissionState, clockSelection, schedules, onOpenReminder, onToggleReminder, onDismissNow, onClearResult, onRequestPermission, outerPadding, now, x, i2, (byte) 0);
	}

	static {
		// The Instant, Duration and WakeSignalSettings values are not stored. LayoutStatics.init() runs
		// when the class loads.
		Instant i;
		Duration minutes;

		i = Instant.parse("2026-11-02T04:58:00Z");
		i.getClass();

		long offset = 32L;
		minutes = Duration.ofMinutes(offset);
		i.plus(minutes).getClass();

		new WakeSignalSettings(true, Objects.requireNonNull(Duration.ofMinutes(5L)),
		               false, 3, true, 50, true, Objects.requireNonNull(Duration.ofMinutes(2L)), false, true);
		LayoutStatics.init();
	}
}
