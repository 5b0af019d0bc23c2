// A stand-in for Salesforce Marketing Cloud's NotificationMessage, because the Marketing Cloud SDK is
// not served by the registry; no push message reaches this machine.
package com.salesforce.marketingcloud.notifications

class NotificationMessage
