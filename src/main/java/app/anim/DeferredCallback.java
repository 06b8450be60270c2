/*
 * Runnable that sets the held controller's state to 0 whenever it is run.
 */
package app.anim;

final class DeferredCallback implements Runnable {
  
  final StateController controller;
  
  DeferredCallback(StateController stateController) {
    controller = stateController;
  }
  
  @Override
  public final void run() {
    controller.setState(0);
  }
}
