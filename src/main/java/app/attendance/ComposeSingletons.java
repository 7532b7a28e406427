/*
 * Keeps one shared lambda holder whose content is ButtonContent.CancelButton.
 */
package app.attendance;

import lambdas.LambdaHolder;

public abstract class ComposeSingletons {
    public static final LambdaHolder transitionSpec = new LambdaHolder(-1176766393, ButtonContent.CancelButton, false);
}
