/*
 * One class for many small settings callbacks: kind picks the branch and state is the MutableValue
 * it works on. State is assigned after construction and holds a different type depending on kind.
 * The branches set a fixed value, flip a Boolean, return a required value, run a stored Producer,
 * or push and pop page names on a back stack kept in state. Any kind without a case falls through
 * to popping the about page when it is on top.
 */
package unnamed;

import java.util.List;

/** Settings screen action dispatch. */
public final class SettingsAction implements Producer, pj0, Thunk {
    /**
     * Must be set before invoke; which value type it holds depends on kind.
     */
    public MutableValue state;
    public final int kind;

    public SettingsAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MutableValue state = this.state;
        switch (kind) {
            case 0: {
                // Several kinds do the same thing: 0, 6 and 7 set false; 2 and 12 set true; 1 and
                // 8 set null; 9 and 11 set MENU; 10, 13 and 14 toggle.
                state.setValue(Boolean.FALSE);
                return UnitResult.INSTANCE;
            }
            case 1: {
                state.setValue(null);
                return UnitResult.INSTANCE;
            }
            case 2: {
                state.setValue(Boolean.TRUE);
                return UnitResult.INSTANCE;
            }
            case 3: {
                // Kinds 3 and 4 return the stored coordinates; a null value goes to
                // StateErrors.fail with the message shown instead.
                NodeCoordinates coordinates = (NodeCoordinates) state.getValue();
                if (coordinates == null) {
                    StateErrors.fail("Required value was null.");
                    Preconditions.unreachable();
                }
                return coordinates;
            }
            case 4: {
                NodeCoordinates coordinates = (NodeCoordinates) state.getValue();
                if (coordinates == null) {
                    StateErrors.fail("Required value was null.");
                    Preconditions.unreachable();
                }
                return coordinates;
            }
            case 5: {
                // A missing action is skipped without error; kinds 5 and 17 return Unit, and kind
                // 16 returns TRUE even when nothing ran.
                Producer action = (Producer) state.getValue();
                if (action != null) {
                    action.invoke();
                }
                return UnitResult.INSTANCE;
            }
            case 6: {
                state.setValue(Boolean.FALSE);
                return UnitResult.INSTANCE;
            }
            case 7: {
                state.setValue(Boolean.FALSE);
                return UnitResult.INSTANCE;
            }
            case 8: {
                state.setValue(null);
                return UnitResult.INSTANCE;
            }
            case 9: {
                state.setValue(DeviceMode.MENU);
                return UnitResult.INSTANCE;
            }
            case 10: {
                // Unboxing throws NullPointerException if the stored value is null.
                state.setValue(!(Boolean) state.getValue());
                return UnitResult.INSTANCE;
            }
            case 11: {
                state.setValue(DeviceMode.MENU);
                return UnitResult.INSTANCE;
            }
            case 12: {
                state.setValue(Boolean.TRUE);
                return UnitResult.INSTANCE;
            }
            case 13: {
                state.setValue(!(Boolean) state.getValue());
                return UnitResult.INSTANCE;
            }
            case 14: {
                state.setValue(!(Boolean) state.getValue());
                return UnitResult.INSTANCE;
            }
            case 15: {
                // Returns the stored Boolean itself, null included.
                return (Boolean) state.getValue();
            }
            case 16: {
                Producer action = (Producer) state.getValue();
                if (action != null) {
                    action.invoke();
                }
                return Boolean.TRUE;
            }
            case 17: {
                Producer action = (Producer) state.getValue();
                if (action != null) {
                    action.invoke();
                }
                return UnitResult.INSTANCE;
            }
            case 18: {
                // Kinds 18 to 24 and 28 push a page name, and 18/22, 19/23 and 20/24 each push the
                // same name.
                BackHandler.push(state, "appearance");
                return UnitResult.INSTANCE;
            }
            case 19: {
                BackHandler.push(state, "about");
                return UnitResult.INSTANCE;
            }
            case 20: {
                BackHandler.push(state, "fullscreen_apps");
                return UnitResult.INSTANCE;
            }
            case 21: {
                BackHandler.push(state, "runtime_status");
                return UnitResult.INSTANCE;
            }
            case 22: {
                BackHandler.push(state, "appearance");
                return UnitResult.INSTANCE;
            }
            case 23: {
                BackHandler.push(state, "about");
                return UnitResult.INSTANCE;
            }
            case 24: {
                BackHandler.push(state, "fullscreen_apps");
                return UnitResult.INSTANCE;
            }
            case 25: {
                // Pops only when the named page is on top, so a repeated back action does nothing;
                // for example, [appearance, runtime_status] pops to [appearance], and a second
                // call leaves it alone.
                if (ActionConstants.equal(ListUtils.lastOrNull((List) state.getValue()), "runtime_status")) {
                    BackHandler.pop(state);
                }
                return UnitResult.INSTANCE;
            }
            case 26: {
                if (ActionConstants.equal(ListUtils.lastOrNull((List) state.getValue()), "license")) {
                    BackHandler.pop(state);
                }
                return UnitResult.INSTANCE;
            }
            case 27: {
                // Pops whatever page is on top, with no name check.
                BackHandler.pop(state);
                return UnitResult.INSTANCE;
            }
            case 28: {
                BackHandler.push(state, "license");
                return UnitResult.INSTANCE;
            }
        }
        // Reached by any kind without a case above, including numbers past 28 and negatives.
        if (ActionConstants.equal(ListUtils.lastOrNull((List) state.getValue()), "about")) {
            BackHandler.pop(state);
        }
        return UnitResult.INSTANCE;
    }

    /** The name pj0 callers (the about page) use for invoke. */
    @Override
    public final Object a() {
        // Gives the same result as invoke for every kind.
        return invoke();
    }
}
