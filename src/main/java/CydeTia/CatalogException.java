package CydeTia;

import java.sql.SQLException;

/**
 * Thrown by the catalog's look-ups; an SQLException, so callers handle it as any other driver error.
 */
public class CatalogException extends SQLException {
}
