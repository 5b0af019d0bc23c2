/*
 * Declares no members of its own, only giving ApiService a links-specific type.
 */
package app.links;

public interface LinksApi extends app.repository.ApiService {
}
