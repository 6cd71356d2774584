package com.ei.mp.sdkv2.internal;

import java.util.Map;
import java.util.TreeMap;

final public class UiCustomizationSet implements ChallengeFlow {
    /**
     * Keys that differ only in case map to one entry, and a later put replaces the earlier button.
     */
    private final TreeMap<String, ResendResponse> buttons = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    private SubmitResponse toolbar;

    private ActionResponse textConfig;

    private CancelResponse headerConfig;

    /**
     * Default constructor.
     */
    public UiCustomizationSet() {
    }

    /**
     * Adds a button under a custom type name, which must not match any {@link ChallengeFlow.ChallengeAction}.
     *
     * @param button      the button to add
     * @param buttonType  the custom type name of the button
     */
    private synchronized void putButton(ResendResponse button, String buttonType) {
        // Custom names must not be empty and must not equal an action name, ignoring case, so they
        // cannot shadow the per-action entries.
        if (buttonType == null || buttonType.isEmpty()) {
            throw new MessageRuntimeException(new RuntimeException("buttonType is null or empty"));
        }
        for (ChallengeFlow.ChallengeAction e : ChallengeFlow.ChallengeAction.values()) {
            if (e.toString().equalsIgnoreCase(buttonType)) {
                throw new MessageRuntimeException(new RuntimeException("\"String\" buttonType should not be one of the enum values"));
            }
        }
        buttons.put(buttonType, button);
    }

    /**
     * Adds a button under the name of the given {@link ChallengeFlow.ChallengeAction}.
     *
     * @param button      the button to add
     * @param buttonType  the action the button belongs to
     */
    private synchronized void putButtonByType(ResendResponse button, ChallengeFlow.ChallengeAction buttonType) {
        buttons.put(buttonType.toString(), button);
    }



    @Override
    public synchronized SubmitResponse getSubmitResponse() {
        return toolbar;
    }

    @Override
    public synchronized ResendResponse getResponseFor(ChallengeFlow.ChallengeAction type) {
        ResendResponse button = buttons.get(type.toString());

        return button;
    }

    /**
     * Copy constructor.
     * @param source ChallengeFlow object to extract field values from
     */
    public UiCustomizationSet(ChallengeFlow source) {

        // A null source leaves buttons empty and the three configs null.
        if (source == null) {
            return;
        }

        if (source instanceof UiCustomizationSet) {
            // Each button is copied into a new ButtonConfigData, so the new set shares no button
            // objects with the source.
            for(Map.Entry<String, ResendResponse> entry: ((UiCustomizationSet) source).buttons.entrySet()) {
                this.buttons.put(entry.getKey(), new ButtonConfigData(entry.getValue()));
            }
        }
        else {
            // Every action gets an entry even when the source returns null. That entry then holds
            // default values.
            for (ChallengeFlow.ChallengeAction e : ChallengeFlow.ChallengeAction.values()) {
                ResendResponse button = source.getResponseFor(e);


                this.putButtonByType(new ButtonConfigData(button), e);
            }

        }

        // Each config is always non-null here; a null from the source becomes an object with
        // default values.
        this.toolbar = new ToolbarConfig(source.getSubmitResponse());

        this.textConfig = new TextConfig(source.getActionResponse());

        this.headerConfig = new HeaderConfigData(source.getCancelResponse());

    }

    @Override
    public synchronized ActionResponse getActionResponse() {
        return textConfig;
    }

    @Override
    public synchronized CancelResponse getCancelResponse() {
        return headerConfig;
    }
}
