/*
 * Supplies two empty callbacks, for a changed and a cleared query.
 */
package english.hindi.ketchme.dictionary.e;

public class WordCallback {
  public void onQueryChanged(String filter) {}

  public void onQueryCleared(String filter) {}
}
