/*
 * Checks the script catalogs the driver bundles. The default catalog is probed for script lookups,
 * script names and its table list, and the dynamic catalog for its system scripts with no fixed
 * tables. An unknown catalog name gives an empty catalog instead of an error.
 */
package cdata.jdbc.ldap;

import CydeTia.LdapSchemaCatalog;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

class CatalogTest {
	@Test
	void catalogLookUps() throws Exception {
		LdapSchemaCatalog ldap = LdapSchemaCatalog.getDefault();
		assertTrue(LdapSchemaCatalog.hasCatalog("dynamic"));
		assertFalse(LdapSchemaCatalog.hasCatalog("NOPE"));
		assertTrue(ldap.getScript("group.rsd").contains("title=\"Group\""));
		assertTrue(ldap.hasScript("AddMembersToGroup.rsb"));
		// SYS_DATA.RSD is found only in the dynamic catalog, as the later check on it shows.
		assertFalse(ldap.hasScript("SYS_DATA.RSD"));
		assertFalse(ldap.hasScript(""));
		assertNull(ldap.getScript(null));
		// The listed names are upper case, while getScript and hasScript above took mixed case.
		assertTrue(Arrays.asList(ldap.getScriptNames()).containsAll(List.of("USER.RSD", "SYS_CONNECT.RSD", "MOVETODN.RSB")));
		// Element 2 of each table row is the table name.
		assertEquals(List.of("Group", "OrganizationalPerson", "Person", "Top", "User"),
			ldap.getTables().stream().map(r -> r[2]).collect(Collectors.toList()));

		// The name is spelled "Dynamic" here and "dynamic" in hasCatalog above, and both are
		// found.
		LdapSchemaCatalog dynamic = LdapSchemaCatalog.getCatalog("Dynamic");
		assertTrue(dynamic.hasScript("SYS_DATA.RSD"));
		assertTrue(dynamic.hasScript("SYS_TABLES.RSD"));
		assertTrue(dynamic.getTables().isEmpty());

		LdapSchemaCatalog unknown = LdapSchemaCatalog.getCatalog("NOPE");
		assertEquals(0, unknown.getScriptNames().length);
		assertTrue(unknown.getTables().isEmpty());
	}
}
