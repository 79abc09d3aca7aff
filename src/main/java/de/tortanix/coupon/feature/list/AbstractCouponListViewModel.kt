package de.tortanix.coupon.feature.list
