package app.anim;

/**
 * What DeferredCallback resets: an object with a numbered state.
 */
interface StateController {
  void setState(int state);
}
