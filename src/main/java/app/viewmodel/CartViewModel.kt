/*
 * A view model that only holds its CartRepository, read through repository.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import repository.CartRepository

class CartViewModel(val repository: CartRepository) : ViewModel()
