package events;

/** Posted when the user's backpack (props in use) changed, so screens showing it reload it. */
public class BackpackChangeEvent {
}
