package app.alert;

/**
 * Told by AlertFragment when its alert is dismissed, just before the fragment is removed.
 */
public interface AlertListener {
    void onDismiss();
}
