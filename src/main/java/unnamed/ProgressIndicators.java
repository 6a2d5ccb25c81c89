package unnamed;

import com.aryanlanke.obderel.R;

import java.time.Duration;

// The loading panel while a retry counts down:
public final class ProgressIndicators {
    public static final void show(final Duration remaining, final SuspendFunction1 onRetry, final Thunk onCancel, final Composer composer, int changed) {
        composer.startGroup(0x9a07);
        final Palette p = Components.palette(composer);
        Modifier chain = ModifierExtensions.padding(new ComponentNodes.ShapeElement(Palette.argb(p.surface), 0, 24f, 0f), 20f);
        Components.column(composer, chain, new SpacedArrangement(10f, true, null), LayoutKeys.START, new Runnable() {
            @Override
            public void run() {
                Components.progress(composer, -1f, null);
                Components.text(composer, UiHelpers.formatDuration(remaining, composer), null, p.textMid, Components.BODY, false, 1);
                Components.button(composer, StringModel.getString(R.string.common_cancel, composer), onCancel, null, 1);
            }
        });
        composer.endGroup(false);
    }
}
