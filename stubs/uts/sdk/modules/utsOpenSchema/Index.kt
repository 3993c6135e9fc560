// Stands in for the uts-openSchema plug-in: opening a URL only shows what was asked through the host.
package uts.sdk.modules.utsOpenSchema

import io.dcloud.host.HostUi

val openSchema: (String) -> Unit = { url -> HostUi.show("open schema: $url") }
