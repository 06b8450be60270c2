package app.core;

/**
 * Country and operator values of the telephony service.
 */
final class LocaleInfo {
  final String networkCountry;
  final String simCountry;
  final String simOperator;

  LocaleInfo(String networkCountry, String simCountry, String simOperator) {
    this.networkCountry = networkCountry;
    this.simCountry = simCountry;
    this.simOperator = simOperator;
  }
}
