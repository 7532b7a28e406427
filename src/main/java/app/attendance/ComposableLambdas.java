/*
 * Holds nine shared lambda holders. Each pairs a fixed key with one ButtonContent entry, and every
 * holder is created with false as its last argument.
 */
package app.attendance;

import lambdas.LambdaHolder;

public abstract class ComposableLambdas {
    /**
     * Read the ButtonContent argument rather than the field name. For example, errorLambda carries
     * CheckAgainButton and loadingLambda carries SignOutButton.
     */
    public static final LambdaHolder headerLambda = new LambdaHolder(-884579956, ButtonContent.HeaderButton, false);
    public static final LambdaHolder footerLambda = new LambdaHolder(-1846426529, ButtonContent.ForgotPasswordButton, false);
    public static final LambdaHolder bodyLambda = new LambdaHolder(-1326334451, ButtonContent.SelectPhoneButton, false);
    public static final LambdaHolder emptyLambda = new LambdaHolder(2006786272, ButtonContent.UseAnotherAccountButton, false);
    public static final LambdaHolder errorLambda = new LambdaHolder(-1768088946, ButtonContent.CheckAgainButton, false);
    public static final LambdaHolder loadingLambda = new LambdaHolder(1565031777, ButtonContent.SignOutButton, false);
    public static final LambdaHolder successLambda = new LambdaHolder(-1927326074, ButtonContent.SignOutTextButton, false);
    public static final LambdaHolder cancelLambda = new LambdaHolder(-477564009, ButtonContent.ClockInButton, false);
    public static final LambdaHolder retryLambda = new LambdaHolder(867929813, ButtonContent.ClockOutButton, false);
}
