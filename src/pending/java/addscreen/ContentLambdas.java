/*
 * Holds fifteen composable lambdas created once at class initialization, each pairing a fixed key
 * and a false tracking flag with a body object drawn from three lambda classes. The class is
 * abstract with only static members, so the fields and getters are its whole interface, and every
 * read returns the same shared instance.
 */
package addscreen;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared composable lambda instances, each created once at class load.
 */
public abstract class ContentLambdas {
  /**
   * This body comes from accounts.ComposableLambda2, a different class from the addscreen
   * ComposableLambda2 used further down despite the shared simple name.
   */
  public static final ComposableLambda contentLambda01 = ComposableLambdaKt.composableLambdaInstance(
      1252010801, false, new accounts.ComposableLambda2(27)
  );

  /**
   * contentLambda02 to 05 and contentLambda10 to 15 use the addscreen ComposableLambda2 with
   * arguments 6 to 9 and 0 to 5, which together with PreviewLambdas' 10 to 24 cover 0 to 24
   * without repeats.
   */
  public static final ComposableLambda contentLambda02 = ComposableLambdaKt.composableLambdaInstance(
      -1182516331, false, new ComposableLambda2(6)
  );

  public static final ComposableLambda contentLambda03 = ComposableLambdaKt.composableLambdaInstance(
      -1774601901, false, new ComposableLambda2(7)
  );

  public static final ComposableLambda contentLambda04 = ComposableLambdaKt.composableLambdaInstance(
      -656988399, false, new ComposableLambda2(8)
  );

  public static final ComposableLambda contentLambda05 = ComposableLambdaKt.composableLambdaInstance(
      -360418706, false, new ComposableLambda2(9)
  );

  /**
   * contentLambda06 to 09 wrap app.accounts.ComposableLambdaHolder with arguments 26 to 29, a
   * third body class.
   */
  public static final ComposableLambda contentLambda06 = ComposableLambdaKt.composableLambdaInstance(
      1455748844, false, new app.accounts.ComposableLambdaHolder(26)
  );

  public static final ComposableLambda contentLambda07 = ComposableLambdaKt.composableLambdaInstance(
      877328581, false, new app.accounts.ComposableLambdaHolder(27)
  );

  public static final ComposableLambda contentLambda08 = ComposableLambdaKt.composableLambdaInstance(
      377010556, false, new app.accounts.ComposableLambdaHolder(28)
  );

  public static final ComposableLambda contentLambda09 = ComposableLambdaKt.composableLambdaInstance(
      -1779116867, false, new app.accounts.ComposableLambdaHolder(29)
  );

  /**
   * The addscreen ComposableLambda2 arguments restart at 0 here, so the field number minus ten
   * gives the argument up to contentLambda15.
   */
  public static final ComposableLambda contentLambda10 = ComposableLambdaKt.composableLambdaInstance(
      -927824696, false, new ComposableLambda2(0)
  );

  public static final ComposableLambda contentLambda11 = ComposableLambdaKt.composableLambdaInstance(
      -1847602649, false, new ComposableLambda2(1)
  );

  public static final ComposableLambda contentLambda12 = ComposableLambdaKt.composableLambdaInstance(
      1527586694, false, new ComposableLambda2(2)
  );

  public static final ComposableLambda contentLambda13 = ComposableLambdaKt.composableLambdaInstance(
      1283504319, false, new ComposableLambda2(3)
  );

  public static final ComposableLambda contentLambda14 = ComposableLambdaKt.composableLambdaInstance(
      2140154462, false, new ComposableLambda2(4)
  );

  public static final ComposableLambda contentLambda15 = ComposableLambdaKt.composableLambdaInstance(
      -1298162691, false, new ComposableLambda2(5)
  );

  /**
   * Thirteen getters cover every field except contentLambda02 and contentLambda03, which are
   * reached only through their public fields; the getters are not in numeric order.
   */
  public static ComposableLambda getContentLambda15() { return contentLambda15; }
  public static ComposableLambda getContentLambda09() { return contentLambda09; }
  public static ComposableLambda getContentLambda11() { return contentLambda11; }
  public static ComposableLambda getContentLambda05() { return contentLambda05; }
  public static ComposableLambda getContentLambda04() { return contentLambda04; }
  public static ComposableLambda getContentLambda10() { return contentLambda10; }
  public static ComposableLambda getContentLambda01() { return contentLambda01; }
  public static ComposableLambda getContentLambda13() { return contentLambda13; }
  public static ComposableLambda getContentLambda06() { return contentLambda06; }
  public static ComposableLambda getContentLambda12() { return contentLambda12; }
  public static ComposableLambda getContentLambda14() { return contentLambda14; }
  public static ComposableLambda getContentLambda08() { return contentLambda08; }
  public static ComposableLambda getContentLambda07() { return contentLambda07; }
}
