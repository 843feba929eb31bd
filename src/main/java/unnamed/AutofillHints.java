/*
 * Runs BackHandler.create once for each of 36 hint strings when the class initializes, keeping
 * three of the returned ObserverSetHolder values in public static fields and discarding the rest.
 * INSTANCE holds no state of its own, and callers read the three static fields directly.
 */
package unnamed;

public final class AutofillHints {
   public static final AutofillHints INSTANCE = new AutofillHints();
   public static final ObserverSetHolder USERNAME_PASSWORD;
   public static final ObserverSetHolder EMAIL_ADDRESS;
   public static final ObserverSetHolder PHONE_NUMBER;

   static {
      // The value created for "username" is dropped, and USERNAME_PASSWORD below holds the one
      // created for "password". All calls run in the order written, once per class load.
      BackHandler.create("username");
      USERNAME_PASSWORD = BackHandler.create("password");
      EMAIL_ADDRESS = BackHandler.create("emailAddress");
      BackHandler.create("newUsername");
      BackHandler.create("newPassword");
      BackHandler.create("postalAddress");
      BackHandler.create("postalCode");
      BackHandler.create("creditCardNumber");
      BackHandler.create("creditCardSecurityCode");
      BackHandler.create("creditCardExpirationDate");
      BackHandler.create("creditCardExpirationMonth");
      BackHandler.create("creditCardExpirationYear");
      BackHandler.create("creditCardExpirationDay");
      BackHandler.create("addressCountry");
      BackHandler.create("addressRegion");
      BackHandler.create("addressLocality");
      BackHandler.create("streetAddress");
      BackHandler.create("extendedAddress");
      BackHandler.create("extendedPostalCode");
      BackHandler.create("personName");
      BackHandler.create("personGivenName");
      BackHandler.create("personFamilyName");
      BackHandler.create("personMiddleName");
      BackHandler.create("personMiddleInitial");
      BackHandler.create("personNamePrefix");
      BackHandler.create("personNameSuffix");
      // PHONE_NUMBER takes the plain phoneNumber hint; the device, country-code and national
      // variants after it are created but not stored.
      PHONE_NUMBER = BackHandler.create("phoneNumber");
      BackHandler.create("phoneNumberDevice");
      BackHandler.create("phoneCountryCode");
      BackHandler.create("phoneNational");
      BackHandler.create("gender");
      BackHandler.create("birthDateFull");
      BackHandler.create("birthDateDay");
      BackHandler.create("birthDateMonth");
      BackHandler.create("birthDateYear");
      BackHandler.create("smsOTPCode");
   }
}
