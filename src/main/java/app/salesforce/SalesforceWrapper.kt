package app.salesforce

/** The Marketing Cloud set-up's holder (SalesforceWrapperImpl), as the app's modules provide it. */
interface SalesforceWrapper
