package de.tortanix.coupon.data.api.dto
